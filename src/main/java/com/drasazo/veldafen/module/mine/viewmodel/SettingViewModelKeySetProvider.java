/*
 * Exposes the key-set entry for SettingViewModel as a Factory<Boolean>: both get() and
 * provideKey() forward to SettingViewModelKeyModule.provideKey(), and create() returns a single
 * shared instance kept in a holder class.
 */
package com.drasazo.veldafen.module.mine.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SettingViewModelKeySetProvider implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provideKey();
    }

    public static SettingViewModelKeySetProvider create() {
        return SettingViewModelKeySetHolder.getInstance();
    }

    public static boolean provideKey() {
        return SettingViewModelModule.SettingViewModelKeyModule.provideKey();
    }

    /**
     * The holder defers creating INSTANCE until getInstance first runs; JVM class initialization
     * happens once under its own lock, so all callers see one object.
     */
    private static final class SettingViewModelKeySetHolder {
        private static final SettingViewModelKeySetProvider INSTANCE = new SettingViewModelKeySetProvider();

        static SettingViewModelKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
