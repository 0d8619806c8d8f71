/*
 * Declares the entry point that Hilt's activity component implements;
 * Hilt_SelectPatientActivity.inject() casts its component to this interface and calls the method
 * to fill SelectPatientActivity's fields.
 */
package com.drasazo.veldafen.module.followup;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Lets Hilt inject a SelectPatientActivity.
 */
@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SelectPatientActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SelectPatientActivityInjector {
  void injectSelectPatientActivity(SelectPatientActivity selectPatientActivity);
}
