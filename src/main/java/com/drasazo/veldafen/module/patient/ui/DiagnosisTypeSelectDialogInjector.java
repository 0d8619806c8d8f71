package com.drasazo.veldafen.module.patient.ui;

import dagger.hilt.e_2;

import app.di.scopes.c_2;

import t6.a;

@e_2(c_2.class)
@v6.e_2
@a(topLevelClass = DiagnosisTypeSelectDialog.class)
public interface DiagnosisTypeSelectDialogInjector {
    /**
     * Injects members into the given DiagnosisTypeSelectDialog instance.
     */
    void inject(DiagnosisTypeSelectDialog diagnosisTypeSelectDialog);
}
