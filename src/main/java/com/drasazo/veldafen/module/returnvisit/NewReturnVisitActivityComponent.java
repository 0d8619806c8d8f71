package com.drasazo.veldafen.module.returnvisit;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = NewReturnVisitActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface NewReturnVisitActivityComponent {

  /**
   * Hilt_NewReturnVisitActivity.inject() casts generatedComponent() to this interface and calls
   * this method by name.
   */
  public void injectNewReturnVisitActivity(NewReturnVisitActivity activity);

}
