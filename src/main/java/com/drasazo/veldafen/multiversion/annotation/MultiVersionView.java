/*
 * Describes one switched view; the empty Target allows it only as an element of another
 * annotation, such as MultiVersionViews, never directly on code.
 */
package com.drasazo.veldafen.multiversion.annotation;

import com.drasazo.veldafen.multiversion.MultiVersionAction;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * One view of a screen that a version feature switches: while the feature (jsonKey) is off, action is applied to the
 * view with viewId. Listed in a MultiVersionViews on the screen class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface MultiVersionView {
    MultiVersionAction action();

    String jsonKey();

    int viewId();
}
