/*
 * Runtime-retained annotation-only type holding a float range from..to; the defaults cover every
 * finite float, and CheckParam nests it as floatArg.
 */
package com.veldafen.authhttp.nullsafety;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface CheckFloatArg {
    float from() default -Float.MAX_VALUE;

    float to() default Float.MAX_VALUE;
}
