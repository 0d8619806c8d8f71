/*
 * Registers CouponDetailViewModel with Hilt's view-model lookup through two nested modules. The
 * binds module, installed in ViewModelComponent, puts the injected CouponDetailViewModel into the
 * map of ViewModel instances keyed by its class. The key module, installed in
 * ActivityRetainedComponent, puts true into the key set under the same class key, so the key set
 * can be read from the activity-retained scope, outside any ViewModelComponent.
 */
package com.drasazo.veldafen.module.mine.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = CouponDetailViewModel.class
)
public final class CouponDetailViewModelModule {
    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class CouponDetailViewModelBindsModule {
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(CouponDetailViewModel.class)
        @dagger.Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(CouponDetailViewModel viewModel);

        private CouponDetailViewModelBindsModule() {
        }
    }

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public final static class CouponDetailViewModelKeyModule {
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(CouponDetailViewModel.class)
        @Provides
        @HiltViewModelMap.KeySet
        public static boolean provideKey() {
            return true;
        }

        private CouponDetailViewModelKeyModule() {
        }
    }

    /**
     * The outer class only groups the two modules; the private constructor keeps it from being
     * created elsewhere.
     */
    private CouponDetailViewModelModule() {
    }
}
