/*
 * Lists the module types a host class supports; the helper uses the one whose toString() equals
 * the host's module name.
 */
package com.drasazo.veldafen.layoutpermission;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE, ElementType.METHOD})
public @interface PermissionModule {

    LayoutPermissionModuleType[] moduleName();

}
