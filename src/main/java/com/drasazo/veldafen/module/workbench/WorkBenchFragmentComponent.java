package com.drasazo.veldafen.module.workbench;

import dagger.hilt.InstallIn;

import components.FragmentComponent;
import internal.GeneratedEntryPoint;

import codegen.OriginatingElement;

/**
 * Entry point that BaseInjectFragment.inject() uses to fill WorkBenchFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WorkBenchFragment.class)
@GeneratedEntryPoint
public interface WorkBenchFragmentComponent {
    void injectFragment(WorkBenchFragment workBenchFragment);
}
