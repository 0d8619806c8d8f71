package com.drasazo.veldafen.module.patient.viewmodel;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.w_2;

@dagger.internal.x_2
@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class NewMedicalHistoryKeySetProvider implements h_2<Boolean> {
    /**
     * Always the same instance, created once when the holder class is first accessed.
     */
    public static NewMedicalHistoryKeySetProvider create() {
        return NewMedicalHistoryKeySetHolder.getInstance();
    }

    /**
     * Delegates to NewMedicalHistoryKeyModule.provideEnabled(), so this is true whenever that
     * method returns true.
     */
    public static boolean keySet() {
        return NewMedicalHistoryViewModelModule.NewMedicalHistoryKeyModule.provideEnabled();
    }

    @Override
    public Boolean get() {
        return keySet();
    }

    private static final class NewMedicalHistoryKeySetHolder {
        private static final NewMedicalHistoryKeySetProvider INSTANCE = new NewMedicalHistoryKeySetProvider();

        static NewMedicalHistoryKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
