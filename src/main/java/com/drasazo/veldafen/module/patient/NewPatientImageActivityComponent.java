package com.drasazo.veldafen.module.patient;

import dagger.hilt.e_2;

import app.di.scopes.a;

@e_2(a.class)
@t6.a(topLevelClass = NewPatientImageActivity.class)
@v6.e_2
public interface NewPatientImageActivityComponent {
    void inject(NewPatientImageActivity activity);
}
