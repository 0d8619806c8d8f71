/*
 * Declares the member-injection entry point for SettingFragment in Hilt's fragment component;
 * HiltBaseSettingFragment casts its component to this type and calls it.
 */
package com.drasazo.veldafen.module.mine;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SettingFragment.class)
@GeneratedEntryPoint
public interface SettingFragmentInjector {
    void injectSettingFragment(SettingFragment settingFragment);
}
