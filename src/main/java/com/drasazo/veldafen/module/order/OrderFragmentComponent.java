/*
 * Entry point into FragmentComponent for OrderFragment; OrderFragmentBase casts its component to
 * this type and calls injectOrderFragment once on attach.
 */
package com.drasazo.veldafen.module.order;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = OrderFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface OrderFragmentComponent {
    void injectOrderFragment(OrderFragment fragment);
}
