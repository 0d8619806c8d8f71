/*
 * Exposes the key-set entry for SignatureDetailViewModel as a Factory<Boolean>: get() and
 * provideKey() both delegate to SignatureDetailViewModelKeyModule.provideKey(), and create()
 * returns one shared instance held in a holder class.
 */
package com.drasazo.veldafen.module.mine.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SignatureDetailViewModelKeySetProvider implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provideKey();
    }

    public static SignatureDetailViewModelKeySetProvider create() {
        return SignatureDetailViewModelKeySetHolder.getInstance();
    }

    public static boolean provideKey() {
        return SignatureDetailViewModelModule.SignatureDetailViewModelKeyModule.provideKey();
    }

    /**
     * INSTANCE is built on the first getInstance call; the JVM initializes the holder class once
     * under its own lock, so concurrent first callers still receive the same object.
     */
    private static final class SignatureDetailViewModelKeySetHolder {
        private static final SignatureDetailViewModelKeySetProvider INSTANCE = new SignatureDetailViewModelKeySetProvider();

        static SignatureDetailViewModelKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
