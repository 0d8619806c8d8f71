/*
 * Hilt entry point, installed in the activity component, through which generated code injects the
 * fields of a FollowUpStartActivity.
 */
package com.drasazo.veldafen.module.followup;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FollowUpStartActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface FollowUpStartActivityInjector {
  void injectFollowUpStartActivity(FollowUpStartActivity followUpStartActivity);
}
