/*
 * Declares the member-injection entry point for UserInfoAvatarDetailActivity in Hilt's activity
 * component; HiltBaseUserInfoAvatarDetailActivity casts its component to this type and calls it.
 */
package com.drasazo.veldafen.module.mine;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = UserInfoAvatarDetailActivity.class)
@GeneratedEntryPoint
public interface UserInfoAvatarDetailActivityInjector {
    void injectUserInfoAvatarDetailActivity(UserInfoAvatarDetailActivity userInfoAvatarDetailActivity);
}
