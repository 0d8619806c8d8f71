/*
 * Registers NewPatientImageViewModel with Hilt through two nested modules. The binding module, in
 * ViewModelComponent, binds the concrete class as a ViewModel into the view-model map keyed by
 * that class. The key module, in ActivityRetainedComponent, puts a true entry under the same class
 * key into the key-set map.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = NewPatientImageViewModel.class)
public final class NewPatientImageViewModelModule {

    /**
     * Private constructors keep these holders from being instantiated; Dagger only calls their
     * static or abstract methods.
     */
    private NewPatientImageViewModelModule() {
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class NewPatientImageBindingModule {

        private NewPatientImageBindingModule() {
        }

        @IntoMap
        @LazyClassKey(NewPatientImageViewModel.class)
        @dagger.Binds
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModel(NewPatientImageViewModel newPatientImageViewModel);
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class NewPatientImageKeyModule {

        private NewPatientImageKeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(NewPatientImageViewModel.class)
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }
}
