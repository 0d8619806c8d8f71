/*
 * Runtime-retained annotation-only type holding an int range from..to; the defaults cover every
 * int value, and CheckParam nests it as intArg.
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
public @interface CheckIntArg {
    int from() default Integer.MIN_VALUE;

    int to() default Integer.MAX_VALUE;
}
