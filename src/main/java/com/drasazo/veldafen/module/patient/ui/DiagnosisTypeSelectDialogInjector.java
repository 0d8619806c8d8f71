/*
 * Declares a Hilt entry point, installed in the fragment component, through which
 * DiagnosisTypeSelectDialog receives its injected members.
 */
package com.drasazo.veldafen.module.patient.ui;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@InstallIn(FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
@OriginatingElement(topLevelClass = DiagnosisTypeSelectDialog.class)
public interface DiagnosisTypeSelectDialogInjector {
    /**
     * Called with the dialog instance so the component can fill that instance's injected fields.
     */
    void injectDiagnosisTypeSelectDialog(DiagnosisTypeSelectDialog diagnosisTypeSelectDialog);
}
