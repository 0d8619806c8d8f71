package com.drasazo.veldafen.module.mine;

import dagger.hilt.InstallIn;

import app.di.scopes.ActivityComponent;

import t6.OriginatingElement;

import v6.GeneratedEntryPoint;

/**
 * HiltBaseUserInfoAvatarDetailActivity casts its activity component to this interface to inject
 * UserInfoAvatarDetailActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = UserInfoAvatarDetailActivity.class)
@GeneratedEntryPoint
public interface UserInfoAvatarDetailActivityInjector {
    void injectUserInfoAvatarDetailActivity(UserInfoAvatarDetailActivity userInfoAvatarDetailActivity);
}
