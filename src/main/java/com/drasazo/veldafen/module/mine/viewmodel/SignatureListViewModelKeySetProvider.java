/*
 * Exposes the key-set entry for SignatureListViewModel as a Factory<Boolean>: get() and
 * provideKey() both forward to SignatureListViewModelKeyModule.provideKey(), which returns true,
 * and create() returns one shared instance from a holder class.
 */
package com.drasazo.veldafen.module.mine.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SignatureListViewModelKeySetProvider implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provideKey();
    }

    public static SignatureListViewModelKeySetProvider create() {
        return SignatureListViewModelKeySetHolder.getInstance();
    }

    public static boolean provideKey() {
        return SignatureListViewModelModule.SignatureListViewModelKeyModule.provideKey();
    }

    /**
     * INSTANCE is created lazily on the first getInstance call; JVM class initialization runs once
     * under its own lock, so every caller gets the same object.
     */
    private static final class SignatureListViewModelKeySetHolder {
        private static final SignatureListViewModelKeySetProvider INSTANCE = new SignatureListViewModelKeySetProvider();

        static SignatureListViewModelKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
