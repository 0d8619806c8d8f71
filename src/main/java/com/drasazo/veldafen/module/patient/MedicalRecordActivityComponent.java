package com.drasazo.veldafen.module.patient;

import dagger.hilt.InstallIn;

import app.di.scopes.ActivityComponent;
import t6.OriginatingElement;
import v6.GeneratedEntryPoint;

/**
 * Entry point installed in ActivityComponent that injects MedicalRecordActivity's fields.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = MedicalRecordActivity.class
)
@GeneratedEntryPoint
public interface MedicalRecordActivityComponent {
    void injectMedicalRecordActivity(MedicalRecordActivity activity);
}
