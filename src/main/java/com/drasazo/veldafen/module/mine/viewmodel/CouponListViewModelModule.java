/*
 * Registers CouponListViewModel with Hilt's view-model lookup using two nested modules. The binds
 * module, installed in ViewModelComponent, adds the injected CouponListViewModel to the ViewModel
 * map under its class key. The key module, installed in ActivityRetainedComponent, adds true to
 * the key set under the same class key, so the set is available from the activity-retained scope
 * without a ViewModelComponent.
 */
package com.drasazo.veldafen.module.mine.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = CouponListViewModel.class
)
public final class CouponListViewModelModule {
    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class CouponListViewModelBindsModule {
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(CouponListViewModel.class)
        @dagger.Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(CouponListViewModel viewModel);

        private CouponListViewModelBindsModule() {
        }
    }

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public final static class CouponListViewModelKeyModule {
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(CouponListViewModel.class)
        @Provides
        @HiltViewModelMap.KeySet
        public static boolean provideKey() {
            return true;
        }

        private CouponListViewModelKeyModule() {
        }
    }

    /**
     * Private constructor: the outer class serves only to group the two modules and cannot be
     * created from outside.
     */
    private CouponListViewModelModule() {
    }
}
