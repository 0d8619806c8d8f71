package com.drasazo.veldafen.module.patient;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AllPatientFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AllPatientFragmentInjector {
  /**
   * HiltAllPatientFragment casts generatedComponent() to this type and calls it from onAttach.
   */
  void injectAllPatientFragment(AllPatientFragment allPatientFragment);
}
