package com.drasazo.veldafen.module.patient.viewmodel;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.w_2;

@dagger.internal.x_2
@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ScreenKeySetProvider implements h_2<Boolean> {
    /**
     * Always returns the one shared instance. The holder class creates it the first time it is
     * accessed.
     */
    public static ScreenKeySetProvider create() {
        return ScreenKeySetHolder.getInstance();
    }

    /**
     * The result depends only on
     * PatientDetailViewModelHiltModule.PatientDetailViewModelProvidesModule.isEnabled(); no state
     * in this class affects it.
     */
    public static boolean keySet() {
        return PatientDetailViewModelHiltModule.PatientDetailViewModelProvidesModule.isEnabled();
    }

    @Override
    public Boolean get() {
        return keySet();
    }

    private static final class ScreenKeySetHolder {
        private static final ScreenKeySetProvider INSTANCE = new ScreenKeySetProvider();

        static ScreenKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
