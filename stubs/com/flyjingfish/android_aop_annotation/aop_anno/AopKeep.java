// Stand-in for AndroidAOP 2.x runtime, not served (Maven Central has only 1.3.1): the marker the weaver puts on a woven
// method and its renamed body.
package com.flyjingfish.android_aop_annotation.aop_anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD, ElementType.TYPE})
public @interface AopKeep {
    String keepName() default "";
}
