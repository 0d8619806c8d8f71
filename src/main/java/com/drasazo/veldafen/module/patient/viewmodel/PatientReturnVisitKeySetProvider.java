/*
 * Supplies the value that Hilt's view-model key set holds for PatientReturnVisitViewModel. get()
 * and keySet() both return the key module's provideEnabled(), which always yields true.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@dagger.internal.ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class PatientReturnVisitKeySetProvider implements Factory<Boolean> {
    public static PatientReturnVisitKeySetProvider create() {
        return PatientReturnVisitKeySetHolder.getInstance();
    }

    public static boolean keySet() {
        return PatientReturnVisitViewModelModule.PatientReturnVisitKeyModule.provideEnabled();
    }

    @Override
    public Boolean get() {
        return keySet();
    }

    /**
     * The JVM initializes this holder once, on the first create() call, so every caller shares a
     * single lazily built instance.
     */
    private static final class PatientReturnVisitKeySetHolder {
        private static final PatientReturnVisitKeySetProvider INSTANCE = new PatientReturnVisitKeySetProvider();

        static PatientReturnVisitKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
