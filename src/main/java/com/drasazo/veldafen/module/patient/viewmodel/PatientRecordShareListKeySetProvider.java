/*
 * Supplies the value that Hilt's view-model key set holds for PatientRecordShareListViewModel.
 * get() and keySet() both return the key module's provideEnabled(), which is always true, so
 * either can be used.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@dagger.internal.ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class PatientRecordShareListKeySetProvider implements Factory<Boolean> {
    public static PatientRecordShareListKeySetProvider create() {
        return PatientRecordShareListKeySetHolder.getInstance();
    }

    public static boolean keySet() {
        return PatientRecordShareListViewModelModule.PatientRecordShareListKeyModule.provideEnabled();
    }

    @Override
    public Boolean get() {
        return keySet();
    }

    /**
     * The JVM initializes this holder once, on the first create() call, so every create() returns
     * the same lazily built instance.
     */
    private static final class PatientRecordShareListKeySetHolder {
        private static final PatientRecordShareListKeySetProvider INSTANCE = new PatientRecordShareListKeySetProvider();

        static PatientRecordShareListKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
