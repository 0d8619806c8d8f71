/*
 * Supplies the value that Hilt's view-model key set holds for PatientRecordShareDetailViewModel.
 * get() and keySet() both return the key module's provideEnabled(), which always yields true, so
 * the two are interchangeable.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@dagger.internal.ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class PatientRecordShareDetailKeySetProvider implements Factory<Boolean> {
    public static PatientRecordShareDetailKeySetProvider create() {
        return PatientRecordShareDetailKeySetHolder.getInstance();
    }

    public static boolean keySet() {
        return PatientRecordShareDetailViewModelModule.PatientRecordShareDetailKeyModule.provideEnabled();
    }

    @Override
    public Boolean get() {
        return keySet();
    }

    /**
     * The JVM initializes this holder once, on the first create() call, so every caller of
     * create() shares one lazily built instance.
     */
    private static final class PatientRecordShareDetailKeySetHolder {
        private static final PatientRecordShareDetailKeySetProvider INSTANCE = new PatientRecordShareDetailKeySetProvider();

        static PatientRecordShareDetailKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
