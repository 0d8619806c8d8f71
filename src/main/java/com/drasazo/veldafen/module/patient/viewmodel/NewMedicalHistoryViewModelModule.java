/*
 * Registers NewMedicalHistoryViewModel with Hilt through two nested modules. The binding module,
 * in ViewModelComponent, binds the concrete class as a ViewModel into the view-model map keyed by
 * that class. The key module, in ActivityRetainedComponent, contributes a true entry under the
 * same class key to the key-set map.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = NewMedicalHistoryViewModel.class)
public final class NewMedicalHistoryViewModelModule {

    /**
     * The private constructor stops instantiation; Dagger only uses the static and abstract
     * methods of the nested holders.
     */
    private NewMedicalHistoryViewModelModule() {
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class NewMedicalHistoryBindingModule {

        private NewMedicalHistoryBindingModule() {
        }

        @IntoMap
        @LazyClassKey(NewMedicalHistoryViewModel.class)
        @dagger.Binds
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModel(NewMedicalHistoryViewModel newMedicalHistoryViewModel);
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class NewMedicalHistoryKeyModule {

        private NewMedicalHistoryKeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(NewMedicalHistoryViewModel.class)
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }
}
