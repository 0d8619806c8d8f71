package com.drasazo.veldafen.module.patient.viewmodel;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.w_2;

@dagger.internal.x_2
@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class NewPatientImageKeySetProvider implements h_2<Boolean> {
    /**
     * Returns one shared instance, created the first time the holder class is accessed.
     */
    public static NewPatientImageKeySetProvider create() {
        return NewPatientImageKeySetHolder.getInstance();
    }

    /**
     * Delegates to NewPatientImageKeyModule.provideEnabled(), so this is true while that method
     * returns true.
     */
    public static boolean keySet() {
        return NewPatientImageViewModelModule.NewPatientImageKeyModule.provideEnabled();
    }

    @Override
    public Boolean get() {
        return keySet();
    }

    private static final class NewPatientImageKeySetHolder {
        private static final NewPatientImageKeySetProvider INSTANCE = new NewPatientImageKeySetProvider();

        static NewPatientImageKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
