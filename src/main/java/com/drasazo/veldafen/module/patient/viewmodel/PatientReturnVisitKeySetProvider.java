package com.drasazo.veldafen.module.patient.viewmodel;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.w_2;

@dagger.internal.x_2
@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class PatientReturnVisitKeySetProvider implements h_2<Boolean> {
    /**
     * Returns one shared instance, created the first time the holder class is accessed.
     */
    public static PatientReturnVisitKeySetProvider create() {
        return PatientReturnVisitKeySetHolder.getInstance();
    }

    /**
     * Delegates to PatientReturnVisitKeyModule.provideEnabled(), so this is true whenever that
     * method returns true.
     */
    public static boolean keySet() {
        return PatientReturnVisitViewModelModule.PatientReturnVisitKeyModule.provideEnabled();
    }

    @Override
    public Boolean get() {
        return keySet();
    }

    private static final class PatientReturnVisitKeySetHolder {
        private static final PatientReturnVisitKeySetProvider INSTANCE = new PatientReturnVisitKeySetProvider();

        static PatientReturnVisitKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
