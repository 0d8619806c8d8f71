/*
 * A meta-annotation that groups several annotation types under one. Hilt treats it as generating
 * root input, and it is kept in class files but not at runtime.
 */
package app.annotation;

import dagger.hilt.GeneratesRootInput;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@GeneratesRootInput
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface MultiAnnotation {

    /**
     * 多个注解
     */
    Class<? extends Annotation>[] value();
}
