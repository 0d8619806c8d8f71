/*
 * Supplies a Boolean for Hilt's view-model key set by delegating to the patient detail provides
 * module. get() and keySet() return the same result, and create() always hands back one shared
 * instance.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@dagger.internal.ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ScreenKeySetProvider implements Factory<Boolean> {
    public static ScreenKeySetProvider create() {
        return ScreenKeySetHolder.getInstance();
    }

    /**
     * The result depends only on
     * PatientDetailViewModelHiltModule.PatientDetailViewModelProvidesModule.provideViewModelKey();
     * no state in this class affects it.
     */
    public static boolean keySet() {
        return PatientDetailViewModelHiltModule.PatientDetailViewModelProvidesModule.provideViewModelKey();
    }

    @Override
    public Boolean get() {
        return keySet();
    }

    /**
     * The JVM initializes this holder once, on the first create() call, so every create() returns
     * the same lazily built instance.
     */
    private static final class ScreenKeySetHolder {
        private static final ScreenKeySetProvider INSTANCE = new ScreenKeySetProvider();

        static ScreenKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
