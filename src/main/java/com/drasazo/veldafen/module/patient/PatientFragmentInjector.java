package com.drasazo.veldafen.module.patient;

import dagger.hilt.e_2;

import app.di.scopes.c_2;

import t6.a;

@e_2(c_2.class)
@a(
    topLevelClass = PatientFragment.class
)
@v6.e_2
public interface PatientFragmentInjector {
  void inject(PatientFragment patientFragment);
}
