/*
 * Registers SettingViewModel with Hilt's view-model lookup via two nested modules. The binds
 * module, installed in ViewModelComponent, places the injected SettingViewModel in the ViewModel
 * map keyed by its class. The key module, installed in ActivityRetainedComponent, places true in
 * the key set under the same class key, making the set readable from the activity-retained scope
 * without a ViewModelComponent.
 */
package com.drasazo.veldafen.module.mine.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = SettingViewModel.class
)
public final class SettingViewModelModule {
    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class SettingViewModelBindsModule {
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(SettingViewModel.class)
        @dagger.Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(SettingViewModel viewModel);

        private SettingViewModelBindsModule() {
        }
    }

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public final static class SettingViewModelKeyModule {
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(SettingViewModel.class)
        @Provides
        @HiltViewModelMap.KeySet
        public static boolean provideKey() {
            return true;
        }

        private SettingViewModelKeyModule() {
        }
    }

    /**
     * The private constructor keeps this grouping class from being created outside itself.
     */
    private SettingViewModelModule() {
    }
}
