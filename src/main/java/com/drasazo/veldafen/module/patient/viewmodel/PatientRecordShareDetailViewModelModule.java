/*
 * Registers PatientRecordShareDetailViewModel with Hilt through two nested modules. The binding
 * module, in ViewModelComponent, binds the concrete class as a ViewModel into the view-model map
 * keyed by that class. The key module, in ActivityRetainedComponent, contributes a true entry
 * under the same class key to the key-set map, and both entries must share that key.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = PatientRecordShareDetailViewModel.class)
public final class PatientRecordShareDetailViewModelModule {

    /**
     * Private constructors keep these holders from being instantiated; Dagger only calls their
     * static or abstract methods.
     */
    private PatientRecordShareDetailViewModelModule() {
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class PatientRecordShareDetailBindingModule {

        private PatientRecordShareDetailBindingModule() {
        }

        @IntoMap
        @LazyClassKey(PatientRecordShareDetailViewModel.class)
        @dagger.Binds
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModel(PatientRecordShareDetailViewModel patientRecordShareDetailViewModel);
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class PatientRecordShareDetailKeyModule {

        private PatientRecordShareDetailKeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(PatientRecordShareDetailViewModel.class)
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }
}
