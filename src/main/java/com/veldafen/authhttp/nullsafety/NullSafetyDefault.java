package com.veldafen.authhttp.nullsafety;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NullSafetyDefault {
    String value() default "";
    float floatValue() default 0f;
    double doubleValue() default 0D;
    int intValue() default 0;
    long longValue() default 0L;
    byte byteValue() default 0;
    short shortValue() default 0;
    boolean boolValue() default false;
    char charValue() default '\u0000';
}
