/*
 * Container for several PermissionRule annotations; loadModule merges its entries with any single
 * PermissionRule into one rule list.
 */
package com.drasazo.veldafen.layoutpermission;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.FIELD})
public @interface PermissionRules {

    PermissionRule[] value();

}
