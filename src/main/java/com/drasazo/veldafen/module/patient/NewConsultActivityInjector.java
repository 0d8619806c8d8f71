/*
 * Hilt entry point installed in the activity component; its single method performs member
 * injection on a NewConsultActivity instance.
 */
package com.drasazo.veldafen.module.patient;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = NewConsultActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface NewConsultActivityInjector {
  void injectNewConsultActivity(NewConsultActivity newConsultActivity);
}
