/*
 * Names a public host method with a Map parameter, which LayoutPermissionHelper calls with the
 * registry map; an empty name is skipped.
 */
package com.drasazo.veldafen.layoutpermission;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.METHOD, ElementType.FIELD})
public @interface PermissionMethod {

    String methodName() default "";

}
