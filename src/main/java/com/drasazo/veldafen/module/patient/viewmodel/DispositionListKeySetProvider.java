package com.drasazo.veldafen.module.patient.viewmodel;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.w_2;

@dagger.internal.x_2
@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class DispositionListKeySetProvider implements h_2<Boolean> {
    /**
     * Returns one shared instance, created the first time the holder class is accessed.
     */
    public static DispositionListKeySetProvider create() {
        return DispositionListKeySetHolder.getInstance();
    }

    /**
     * Delegates to DispositionListKeyModule.provideEnabled(), so this is true whenever that method
     * returns true.
     */
    public static boolean keySet() {
        return DispositionListViewModelModule.DispositionListKeyModule.provideEnabled();
    }

    @Override
    public Boolean get() {
        return keySet();
    }

    private static final class DispositionListKeySetHolder {
        private static final DispositionListKeySetProvider INSTANCE = new DispositionListKeySetProvider();

        static DispositionListKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
