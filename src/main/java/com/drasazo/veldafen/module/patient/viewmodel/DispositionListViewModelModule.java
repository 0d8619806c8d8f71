/*
 * Registers DispositionListViewModel with Hilt through two nested modules. The key module, in
 * ActivityRetainedComponent, contributes a true entry keyed by the view model class to the key-set
 * map. The binding module, in ViewModelComponent, binds the concrete class as a ViewModel into the
 * view-model map under that same class key.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = DispositionListViewModel.class)
public final class DispositionListViewModelModule {

    /**
     * The private constructor stops instantiation; Dagger only uses the static and abstract
     * methods of these holders.
     */
    private DispositionListViewModelModule() {
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class DispositionListKeyModule {

        private DispositionListKeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(DispositionListViewModel.class)
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class DispositionListBindingModule {

        private DispositionListBindingModule() {
        }

        @IntoMap
        @LazyClassKey(DispositionListViewModel.class)
        @dagger.Binds
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModel(DispositionListViewModel dispositionListViewModel);
    }
}
