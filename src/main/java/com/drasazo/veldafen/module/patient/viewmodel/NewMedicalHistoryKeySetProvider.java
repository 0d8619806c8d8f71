/*
 * Supplies the value that Hilt's view-model key set holds for NewMedicalHistoryViewModel. get()
 * and keySet() both return the key module's provideEnabled(), which always yields true.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@dagger.internal.ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class NewMedicalHistoryKeySetProvider implements Factory<Boolean> {
    public static NewMedicalHistoryKeySetProvider create() {
        return NewMedicalHistoryKeySetHolder.getInstance();
    }

    public static boolean keySet() {
        return NewMedicalHistoryViewModelModule.NewMedicalHistoryKeyModule.provideEnabled();
    }

    @Override
    public Boolean get() {
        return keySet();
    }

    /**
     * The JVM initializes this holder once, on the first create() call, so every caller of
     * create() shares one lazily built instance.
     */
    private static final class NewMedicalHistoryKeySetHolder {
        private static final NewMedicalHistoryKeySetProvider INSTANCE = new NewMedicalHistoryKeySetProvider();

        static NewMedicalHistoryKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
