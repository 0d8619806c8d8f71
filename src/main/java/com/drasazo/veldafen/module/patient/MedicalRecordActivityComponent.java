/*
 * Declares the activity-scoped Hilt entry point whose single method injects a
 * MedicalRecordActivity; MedicalRecordHiltActivity casts its component to this type.
 */
package com.drasazo.veldafen.module.patient;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = MedicalRecordActivity.class
)
@GeneratedEntryPoint
public interface MedicalRecordActivityComponent {
    void injectMedicalRecordActivity(MedicalRecordActivity activity);
}
