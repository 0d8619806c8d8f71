/*
 * Registers SignatureDetailViewModel with Hilt's view-model lookup through two nested modules. The
 * binds module, installed in ViewModelComponent, puts the injected SignatureDetailViewModel into
 * the ViewModel map under its class key. The key module, installed in ActivityRetainedComponent,
 * puts true into the key set under the same class key, so the set can be read from the
 * activity-retained scope before any ViewModelComponent is built.
 */
package com.drasazo.veldafen.module.mine.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = SignatureDetailViewModel.class
)
public final class SignatureDetailViewModelModule {
    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class SignatureDetailViewModelBindsModule {
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(SignatureDetailViewModel.class)
        @dagger.Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(SignatureDetailViewModel viewModel);

        private SignatureDetailViewModelBindsModule() {
        }
    }

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public final static class SignatureDetailViewModelKeyModule {
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(SignatureDetailViewModel.class)
        @Provides
        @HiltViewModelMap.KeySet
        public static boolean provideKey() {
            return true;
        }

        private SignatureDetailViewModelKeyModule() {
        }
    }

    /**
     * The outer class only groups the two modules; its private constructor stops it from being
     * created elsewhere.
     */
    private SignatureDetailViewModelModule() {
    }
}
