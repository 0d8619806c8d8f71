/*
 * Declares the activity-scoped Hilt entry point whose single method injects the fields of a
 * PatientActivity instance.
 */
package com.drasazo.veldafen.module.patient;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = PatientActivity.class
)
@GeneratedEntryPoint
public interface PatientActivityComponent {
    void injectPatientActivity(PatientActivity activity);
}
