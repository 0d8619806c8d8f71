/*
 * Registers PatientRecordShareListViewModel with Hilt through two nested modules. The binding
 * module, in ViewModelComponent, binds the concrete class as a ViewModel into the view-model map
 * keyed by that class. The key module, in ActivityRetainedComponent, puts a true entry under the
 * same class key into the key-set map, and both entries must share that key.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = PatientRecordShareListViewModel.class)
public final class PatientRecordShareListViewModelModule {

    /**
     * The private constructor stops instantiation; Dagger only uses the static and abstract
     * methods of the nested holders.
     */
    private PatientRecordShareListViewModelModule() {
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class PatientRecordShareListBindingModule {

        private PatientRecordShareListBindingModule() {
        }

        @IntoMap
        @LazyClassKey(PatientRecordShareListViewModel.class)
        @dagger.Binds
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModel(PatientRecordShareListViewModel patientRecordShareListViewModel);
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class PatientRecordShareListKeyModule {

        private PatientRecordShareListKeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(PatientRecordShareListViewModel.class)
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }
}
