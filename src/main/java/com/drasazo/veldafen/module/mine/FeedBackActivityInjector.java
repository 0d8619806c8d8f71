package com.drasazo.veldafen.module.mine;

import dagger.hilt.InstallIn;

import app.di.scopes.ActivityComponent;

import t6.OriginatingElement;

import v6.GeneratedEntryPoint;

/**
 * HiltBaseFeedBackActivity casts its activity component to this interface to inject
 * FeedBackActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = FeedBackActivity.class)
@GeneratedEntryPoint
public interface FeedBackActivityInjector {
    void injectFeedBackActivity(FeedBackActivity feedBackActivity);
}
