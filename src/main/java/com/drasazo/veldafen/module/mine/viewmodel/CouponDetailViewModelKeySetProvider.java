/*
 * Exposes the boolean key-set entry for CouponDetailViewModel as a Factory<Boolean>: get() and
 * provideKey() both delegate to CouponDetailViewModelKeyModule.provideKey(), and create() returns
 * one shared instance kept in a holder class.
 */
package com.drasazo.veldafen.module.mine.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CouponDetailViewModelKeySetProvider implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provideKey();
    }

    public static CouponDetailViewModelKeySetProvider create() {
        return CouponDetailViewModelKeySetHolder.getInstance();
    }

    public static boolean provideKey() {
        return CouponDetailViewModelModule.CouponDetailViewModelKeyModule.provideKey();
    }

    /**
     * Holder class idiom: INSTANCE is built only when getInstance is first called, and because the
     * JVM runs class initialization once under its own lock, concurrent first calls still see a
     * single object.
     */
    private static final class CouponDetailViewModelKeySetHolder {
        private static final CouponDetailViewModelKeySetProvider INSTANCE = new CouponDetailViewModelKeySetProvider();

        static CouponDetailViewModelKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
