/*
 * Declares the member-injection entry point for FeedBackActivity in Hilt's activity component;
 * HiltBaseFeedBackActivity casts its component to this type and calls it.
 */
package com.drasazo.veldafen.module.mine;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = FeedBackActivity.class)
@GeneratedEntryPoint
public interface FeedBackActivityInjector {
    void injectFeedBackActivity(FeedBackActivity feedBackActivity);
}
