/*
 * Shares its simple name with the layoutmanager interface, so the return type has to be written
 * out in full. create() returns LayoutManagers.linear().
 */
package com.veldafen.mvvm.binding.viewadapter.recyclerview;

/**
 * Gives the default layout manager factory, the vertical linear one.
 */
public final class LayoutManagerFactory {

    private LayoutManagerFactory() {
    }

    public static com.veldafen.mvvm.binding.viewadapter.recyclerview.layoutmanager.LayoutManagerFactory create() {
        return LayoutManagers.linear();
    }
}
