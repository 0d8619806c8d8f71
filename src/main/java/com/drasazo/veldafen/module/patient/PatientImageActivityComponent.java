/*
 * Hilt entry point in the activity component; HiltPatientImageBaseActivity casts its component to
 * this type to inject a PatientImageActivity.
 */
package com.drasazo.veldafen.module.patient;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = PatientImageActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface PatientImageActivityComponent {
    void injectPatientImageActivity(PatientImageActivity activity);
}
