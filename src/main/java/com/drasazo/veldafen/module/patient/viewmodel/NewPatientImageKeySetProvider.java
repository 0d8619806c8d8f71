/*
 * Supplies the value that Hilt's view-model key set holds for NewPatientImageViewModel. get() and
 * keySet() both return the key module's provideEnabled(), which is always true.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@dagger.internal.ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class NewPatientImageKeySetProvider implements Factory<Boolean> {
    public static NewPatientImageKeySetProvider create() {
        return NewPatientImageKeySetHolder.getInstance();
    }

    public static boolean keySet() {
        return NewPatientImageViewModelModule.NewPatientImageKeyModule.provideEnabled();
    }

    @Override
    public Boolean get() {
        return keySet();
    }

    /**
     * The JVM initializes this holder once, on the first create() call, so every create() returns
     * the same lazily built instance.
     */
    private static final class NewPatientImageKeySetHolder {
        private static final NewPatientImageKeySetProvider INSTANCE = new NewPatientImageKeySetProvider();

        static NewPatientImageKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
