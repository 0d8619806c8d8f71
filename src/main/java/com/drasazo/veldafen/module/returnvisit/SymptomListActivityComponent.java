package com.drasazo.veldafen.module.returnvisit;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SymptomListActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SymptomListActivityComponent {

  /**
   * Hilt_SymptomListActivity.inject() casts generatedComponent() to this interface and calls this
   * method by name.
   */
  public void injectSymptomListActivity(SymptomListActivity activity);

}
