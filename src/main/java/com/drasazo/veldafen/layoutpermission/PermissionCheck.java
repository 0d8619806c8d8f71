/*
 * Used inside rule annotations: code is a PermissionRegistry key, matched exactly; a relation
 * allows the view when that code is granted, or, with nega, when it is not.
 */
package com.drasazo.veldafen.layoutpermission;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface PermissionCheck {

    String code();

    boolean nega() default false;

}
