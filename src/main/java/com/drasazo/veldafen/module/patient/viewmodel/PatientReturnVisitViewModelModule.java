/*
 * Registers PatientReturnVisitViewModel with Hilt through two nested modules. The binding module,
 * in ViewModelComponent, binds the concrete class as a ViewModel into the view-model map keyed by
 * its class. The key module, in ActivityRetainedComponent, contributes a true entry under the same
 * class key to the key-set map.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = PatientReturnVisitViewModel.class)
public final class PatientReturnVisitViewModelModule {

    /**
     * Private constructors keep these holders from being instantiated; Dagger only calls their
     * static or abstract methods.
     */
    private PatientReturnVisitViewModelModule() {
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class PatientReturnVisitBindingModule {

        private PatientReturnVisitBindingModule() {
        }

        @IntoMap
        @LazyClassKey(PatientReturnVisitViewModel.class)
        @dagger.Binds
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModel(PatientReturnVisitViewModel patientReturnVisitViewModel);
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class PatientReturnVisitKeyModule {

        private PatientReturnVisitKeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(PatientReturnVisitViewModel.class)
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }
}
