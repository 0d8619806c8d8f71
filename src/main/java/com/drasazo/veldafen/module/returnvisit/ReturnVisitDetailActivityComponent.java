package com.drasazo.veldafen.module.returnvisit;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ReturnVisitDetailActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ReturnVisitDetailActivityComponent {

  /**
   * Hilt_ReturnVisitDetailActivity.inject() casts generatedComponent() to this interface and calls
   * this method by name.
   */
  public void injectReturnVisitDetailActivity(ReturnVisitDetailActivity activity);

}
