/*
 * RUNTIME retention lets the rules be read by reflection. ANNOTATION_TYPE lets this type also
 * serve as a meta-annotation on other annotations, besides methods and fields.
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
public @interface PermissionRule {

    // View id the rule changes.
    int id();

    PermissionOperate operate();

    // Checks OR-ed together; the view is left alone when any of them is met.
    PermissionCheck[] relations();

}
