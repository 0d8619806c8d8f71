/*
 * Registers PatientImageViewModel with Hilt through two nested modules. The binding module, in
 * ViewModelComponent, binds the concrete class as a ViewModel into the view-model map keyed by its
 * class. The key module, in ActivityRetainedComponent, adds a true entry under the same class key
 * to the key-set map.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = PatientImageViewModel.class)
public final class PatientImageViewModelModule {

    /**
     * The private constructor stops instantiation; Dagger only uses the static and abstract
     * methods of these holders.
     */
    private PatientImageViewModelModule() {
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class PatientImageBindingModule {

        private PatientImageBindingModule() {
        }

        @IntoMap
        @LazyClassKey(PatientImageViewModel.class)
        @dagger.Binds
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModel(PatientImageViewModel patientImageViewModel);
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class PatientImageKeyModule {

        private PatientImageKeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(PatientImageViewModel.class)
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }
}
