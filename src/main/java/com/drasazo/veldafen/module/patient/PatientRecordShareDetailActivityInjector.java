/*
 * Hilt entry point installed in the activity component, exposing a single method that injects the
 * dependency fields of a PatientRecordShareDetailActivity instance.
 */
package com.drasazo.veldafen.module.patient;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PatientRecordShareDetailActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface PatientRecordShareDetailActivityInjector {
  void injectPatientRecordShareDetailActivity(PatientRecordShareDetailActivity patientRecordShareDetailActivity);
}
