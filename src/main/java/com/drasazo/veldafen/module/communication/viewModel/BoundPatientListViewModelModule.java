/*
 * Registers BoundPatientListViewModel with Hilt in two parts: a key-set entry installed in the
 * activity-retained component and a map binding installed in the view model component that exposes
 * the injected instance as a plain ViewModel. Both entries use the same lazy class key, so the key
 * set and the view model map name the same class.
 */
package com.drasazo.veldafen.module.communication.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = BoundPatientListViewModel.class)
public final class BoundPatientListViewModelModule {
    /**
     * Private constructor: the outer class only groups the two nested modules.
     */
    private BoundPatientListViewModelModule() {}

    // Registers the view model's key in the Hilt view model key set.
    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class BoundPatientListViewModelKeyModule {
        private BoundPatientListViewModelKeyModule() {}

        @IntoMap
        @LazyClassKey(BoundPatientListViewModel.class)
        @Provides
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            // The entry's key is the class; true just fills the Boolean value the key set needs.
            return true;
        }
    }

    // Binds the view model into the Hilt view model map.
    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {}

        @IntoMap
        @LazyClassKey(BoundPatientListViewModel.class)
        @dagger.Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(BoundPatientListViewModel vm);
    }
}
