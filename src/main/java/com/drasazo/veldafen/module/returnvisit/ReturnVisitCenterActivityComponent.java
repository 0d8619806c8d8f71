package com.drasazo.veldafen.module.returnvisit;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ReturnVisitCenterActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ReturnVisitCenterActivityComponent {

  /**
   * Hilt_ReturnVisitCenterActivity.inject() casts generatedComponent() to this interface and
   * invokes this method by name.
   */
  public void injectReturnVisitCenterActivity(ReturnVisitCenterActivity activity);

}
