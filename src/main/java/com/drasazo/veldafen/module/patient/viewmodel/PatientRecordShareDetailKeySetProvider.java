package com.drasazo.veldafen.module.patient.viewmodel;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.w_2;

@dagger.internal.x_2
@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class PatientRecordShareDetailKeySetProvider implements h_2<Boolean> {
    /**
     * Always hands out one shared instance, created the first time the holder class is accessed.
     */
    public static PatientRecordShareDetailKeySetProvider create() {
        return PatientRecordShareDetailKeySetHolder.getInstance();
    }

    /**
     * Delegates to PatientRecordShareDetailKeyModule.provideEnabled(), so this is true whenever
     * that method returns true.
     */
    public static boolean keySet() {
        return PatientRecordShareDetailViewModelModule.PatientRecordShareDetailKeyModule.provideEnabled();
    }

    @Override
    public Boolean get() {
        return keySet();
    }

    private static final class PatientRecordShareDetailKeySetHolder {
        private static final PatientRecordShareDetailKeySetProvider INSTANCE = new PatientRecordShareDetailKeySetProvider();

        static PatientRecordShareDetailKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
