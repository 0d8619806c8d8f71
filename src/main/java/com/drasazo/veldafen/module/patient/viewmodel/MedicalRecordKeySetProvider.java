/*
 * Supplies the value that Hilt's view-model key set holds for MedicalRecordViewModel. get() and
 * keySet() both return the key module's provideEnabled(), which is always true.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@dagger.internal.ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class MedicalRecordKeySetProvider implements Factory<Boolean> {
    public static MedicalRecordKeySetProvider create() {
        return MedicalRecordKeySetHolder.getInstance();
    }

    public static boolean keySet() {
        return MedicalRecordViewModelModule.MedicalRecordKeyModule.provideEnabled();
    }

    @Override
    public Boolean get() {
        return keySet();
    }

    /**
     * The JVM initializes this holder once, on the first create() call, so every create() returns
     * the same lazily built instance.
     */
    private static final class MedicalRecordKeySetHolder {
        private static final MedicalRecordKeySetProvider INSTANCE = new MedicalRecordKeySetProvider();

        static MedicalRecordKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
