/*
 * Runtime-retained field annotation describing a parameter check. It has string, array and int
 * elements plus nested empty, int-range and float-range settings, which default to an empty marker
 * or the full numeric range.
 */
package com.veldafen.authhttp.nullsafety;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface CheckParam {

    String method() default ""; // 标签

    String[] flags() default {}; // 分组

    int order() default 0; // 优先级

    String tip() default "请检查参数"; // 提示信息

    CheckEmptyArg emptyArg() default @CheckEmptyArg();

    CheckIntArg intArg() default @CheckIntArg();

    CheckFloatArg floatArg() default @CheckFloatArg();
}
