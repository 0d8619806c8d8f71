package com.drasazo.veldafen.module.followup;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = FollowUpDetailActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface FollowUpDetailInjector {
  /**
   * Called once per activity by Hilt_FollowUpDetailActivity.inject, after generatedComponent() is
   * cast to this type.
   */
  void injectFollowUpDetailActivity(FollowUpDetailActivity activity);
}
