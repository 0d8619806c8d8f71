/*
 * Exposes the key-set entry for CouponListViewModel as a Factory<Boolean>: get() and provideKey()
 * both forward to CouponListViewModelKeyModule.provideKey(), which returns true, and create()
 * hands back one shared instance from a holder class.
 */
package com.drasazo.veldafen.module.mine.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CouponListViewModelKeySetProvider implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provideKey();
    }

    public static CouponListViewModelKeySetProvider create() {
        return CouponListViewModelKeySetHolder.getInstance();
    }

    public static boolean provideKey() {
        return CouponListViewModelModule.CouponListViewModelKeyModule.provideKey();
    }

    /**
     * INSTANCE is created when getInstance is first called; JVM class initialization runs once
     * under its own lock, so concurrent first calls get the same object.
     */
    private static final class CouponListViewModelKeySetHolder {
        private static final CouponListViewModelKeySetProvider INSTANCE = new CouponListViewModelKeySetProvider();

        static CouponListViewModelKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
