package com.drasazo.veldafen.module.patient;

import dagger.hilt.InstallIn;

import app.di.scopes.ActivityComponent;
import t6.OriginatingElement;
import v6.GeneratedEntryPoint;

/**
 * Entry point installed in ActivityComponent that injects PatientActivity's fields.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = PatientActivity.class
)
@GeneratedEntryPoint
public interface PatientActivityComponent {
    void injectPatientActivity(PatientActivity activity);
}
