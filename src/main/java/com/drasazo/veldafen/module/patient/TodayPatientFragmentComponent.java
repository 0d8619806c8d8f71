/*
 * Hilt entry point installed in the fragment component; calling its single method fills the
 * injectable members of a given TodayPatientFragment.
 */
package com.drasazo.veldafen.module.patient;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TodayPatientFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface TodayPatientFragmentComponent {
    void injectTodayPatientFragment(TodayPatientFragment activity);
}
