/*
 * Runtime retention lets a class's list be read by reflection; the TYPE target limits it to type
 * declarations.
 */
package com.drasazo.veldafen.multiversion.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The version-switched views of a screen (activity or fragment), read at run time from its class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MultiVersionViews {
    MultiVersionView[] value();
}
