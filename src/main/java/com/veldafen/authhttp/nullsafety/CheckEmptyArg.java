/*
 * Runtime-retained marker that can only annotate other annotations; CheckParam nests it as its
 * emptyArg element.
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
public @interface CheckEmptyArg {
}
