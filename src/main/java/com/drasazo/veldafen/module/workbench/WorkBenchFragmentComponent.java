/*
 * Entry point installed in the fragment component; BaseInjectFragment casts its component to this
 * type and calls its one method to inject a WorkBenchFragment.
 */
package com.drasazo.veldafen.module.workbench;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WorkBenchFragment.class)
@GeneratedEntryPoint
public interface WorkBenchFragmentComponent {
    void injectWorkBenchFragment(WorkBenchFragment workBenchFragment);
}
