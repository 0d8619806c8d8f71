package com.drasazo.veldafen.module.mine;

import dagger.hilt.InstallIn;

import app.di.scopes.ActivityComponent;

import t6.OriginatingElement;

import v6.GeneratedEntryPoint;

/**
 * HiltBaseUserInfoActivity casts its activity component to this interface to inject
 * UserInfoActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = UserInfoActivity.class)
@GeneratedEntryPoint
public interface UserInfoActivityInjector {
    void injectUserInfoActivity(UserInfoActivity userInfoActivity);
}
