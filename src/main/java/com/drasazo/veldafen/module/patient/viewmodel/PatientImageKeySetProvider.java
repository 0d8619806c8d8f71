package com.drasazo.veldafen.module.patient.viewmodel;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.w_2;

@dagger.internal.x_2
@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class PatientImageKeySetProvider implements h_2<Boolean> {
    /**
     * Returns one shared instance, created the first time the holder class is accessed.
     */
    public static PatientImageKeySetProvider create() {
        return PatientImageKeySetHolder.getInstance();
    }

    /**
     * Delegates to PatientImageKeyModule.provideEnabled(), so this is true while that method
     * returns true.
     */
    public static boolean keySet() {
        return PatientImageViewModelModule.PatientImageKeyModule.provideEnabled();
    }

    @Override
    public Boolean get() {
        return keySet();
    }

    private static final class PatientImageKeySetHolder {
        private static final PatientImageKeySetProvider INSTANCE = new PatientImageKeySetProvider();

        static PatientImageKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
