package com.drasazo.veldafen.module.patient.viewmodel;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.w_2;

@dagger.internal.x_2
@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class PatientRecordShareListKeySetProvider implements h_2<Boolean> {
    /**
     * Always hands out one shared instance, created the first time the holder class is accessed.
     */
    public static PatientRecordShareListKeySetProvider create() {
        return PatientRecordShareListKeySetHolder.getInstance();
    }

    /**
     * Delegates to PatientRecordShareListKeyModule.provideEnabled(), so this is true while that
     * method returns true.
     */
    public static boolean keySet() {
        return PatientRecordShareListViewModelModule.PatientRecordShareListKeyModule.provideEnabled();
    }

    @Override
    public Boolean get() {
        return keySet();
    }

    private static final class PatientRecordShareListKeySetHolder {
        private static final PatientRecordShareListKeySetProvider INSTANCE = new PatientRecordShareListKeySetProvider();

        static PatientRecordShareListKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
