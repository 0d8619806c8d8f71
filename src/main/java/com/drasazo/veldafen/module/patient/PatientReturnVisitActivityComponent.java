package com.drasazo.veldafen.module.patient;

import dagger.hilt.InstallIn;

import app.di.scopes.ActivityComponent;
import t6.OriginatingElement;
import v6.GeneratedEntryPoint;

/**
 * Entry point installed in ActivityComponent that injects PatientReturnVisitActivity's fields.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = PatientReturnVisitActivity.class
)
@GeneratedEntryPoint
public interface PatientReturnVisitActivityComponent {
    void injectPatientReturnVisitActivity(PatientReturnVisitActivity activity);
}
