package com.drasazo.veldafen.module.mine;

import dagger.hilt.InstallIn;

import app.di.scopes.FragmentComponent;

import t6.OriginatingElement;

import v6.GeneratedEntryPoint;

/**
 * HiltBaseSettingFragment casts its fragment component to this interface to inject
 * SettingFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SettingFragment.class)
@GeneratedEntryPoint
public interface SettingFragmentInjector {
    void injectSettingFragment(SettingFragment settingFragment);
}
