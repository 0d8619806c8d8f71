/*
 * Supplies the value that Hilt's view-model key set holds for PatientImageViewModel. get() and
 * keySet() both return the key module's provideEnabled(), which is true.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@dagger.internal.ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class PatientImageKeySetProvider implements Factory<Boolean> {
    public static PatientImageKeySetProvider create() {
        return PatientImageKeySetHolder.getInstance();
    }

    public static boolean keySet() {
        return PatientImageViewModelModule.PatientImageKeyModule.provideEnabled();
    }

    @Override
    public Boolean get() {
        return keySet();
    }

    /**
     * The JVM initializes this holder once, on the first create() call, so every caller shares a
     * single lazily built instance.
     */
    private static final class PatientImageKeySetHolder {
        private static final PatientImageKeySetProvider INSTANCE = new PatientImageKeySetProvider();

        static PatientImageKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
