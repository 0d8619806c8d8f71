/*
 * Declares the member-injection entry point for UserInfoActivity in Hilt's activity component;
 * HiltBaseUserInfoActivity casts its component to this type and calls it.
 */
package com.drasazo.veldafen.module.mine;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = UserInfoActivity.class)
@GeneratedEntryPoint
public interface UserInfoActivityInjector {
    void injectUserInfoActivity(UserInfoActivity userInfoActivity);
}
