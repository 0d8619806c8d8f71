/*
 * Hilt entry point installed in the fragment component, exposing one method that injects the
 * dependency fields of a PatientFragment.
 */
package com.drasazo.veldafen.module.patient;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PatientFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface PatientFragmentInjector {
  void injectPatientFragment(PatientFragment patientFragment);
}
