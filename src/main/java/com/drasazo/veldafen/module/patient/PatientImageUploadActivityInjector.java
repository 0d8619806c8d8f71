/*
 * Hilt entry point installed in the activity component, exposing one method that injects the
 * dependency fields of a PatientImageUploadActivity instance.
 */
package com.drasazo.veldafen.module.patient;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PatientImageUploadActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface PatientImageUploadActivityInjector {
  void injectPatientImageUploadActivity(PatientImageUploadActivity patientImageUploadActivity);
}
