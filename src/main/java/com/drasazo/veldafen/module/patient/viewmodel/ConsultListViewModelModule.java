/*
 * Registers ConsultListViewModel with Hilt through two nested modules. The key module, in
 * ActivityRetainedComponent, puts a true entry keyed by the view model class into the key-set map.
 * The binding module, in ViewModelComponent, binds the concrete class as a ViewModel into the
 * view-model map under the same key.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = ConsultListViewModel.class)
public final class ConsultListViewModelModule {

    /**
     * Private constructors keep these holders from being instantiated; Dagger only calls their
     * static or abstract methods.
     */
    private ConsultListViewModelModule() {
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class ConsultListKeyModule {

        private ConsultListKeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(ConsultListViewModel.class)
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class ConsultListBindingModule {

        private ConsultListBindingModule() {
        }

        @IntoMap
        @LazyClassKey(ConsultListViewModel.class)
        @dagger.Binds
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModel(ConsultListViewModel consultListViewModel);
    }
}
