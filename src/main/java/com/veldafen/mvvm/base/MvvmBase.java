package com.veldafen.mvvm.base;

/**
 * Marker for the objects the mvvm layer hands to view models as their model.
 */
public interface MvvmBase {
}
