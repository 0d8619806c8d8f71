package com.drasazo.veldafen.module.patient;

import dagger.hilt.e_2;

import app.di.scopes.c_2;

import t6.a;

@e_2(c_2.class)
@a(
    topLevelClass = AllPatientFragment.class
)
@v6.e_2
public interface AllPatientFragmentInjector {
  /**
   * HiltAllPatientFragment casts o() to this type and calls it from onAttach.
   */
  void inject(AllPatientFragment allPatientFragment);
}
