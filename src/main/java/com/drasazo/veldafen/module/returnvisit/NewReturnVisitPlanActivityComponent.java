package com.drasazo.veldafen.module.returnvisit;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = NewReturnVisitPlanActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface NewReturnVisitPlanActivityComponent {

  /**
   * Hilt_NewReturnVisitPlanActivity.inject() casts generatedComponent() to this type and calls this
   * method by name.
   */
  public void injectNewReturnVisitPlanActivity(NewReturnVisitPlanActivity activity);

}
