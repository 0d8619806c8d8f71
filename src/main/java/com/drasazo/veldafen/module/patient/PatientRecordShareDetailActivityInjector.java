package com.drasazo.veldafen.module.patient;

import dagger.hilt.e_2;

import app.di.scopes.a;

@e_2(a.class)
@t6.a(
    topLevelClass = PatientRecordShareDetailActivity.class
)
@v6.e_2
public interface PatientRecordShareDetailActivityInjector {
  /**
   * Scoped to a. Declares the single injection point for PatientRecordShareDetailActivity.
   */
  void inject(PatientRecordShareDetailActivity patientRecordShareDetailActivity);
}
