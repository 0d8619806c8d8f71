// Stand-in for AndroidAOP 2.x runtime, not served (Maven Central has only 1.3.1): names the annotation and aspect class
// of an aspect factory method.
package com.flyjingfish.android_aop_annotation.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface AndroidAopMethod {
    /** "@" plus the annotation's class name. */
    String value();

    String pointCutClassName();
}
