/*
 * Registers PatientImageUploadViewModel with Hilt through two maps keyed by its class. In the
 * view-model component, the injected instance is bound as a ViewModel. In the activity-retained
 * component, the class is added to the key set, telling Hilt it may create this view model. The
 * outer class only groups the two modules and cannot be instantiated.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PatientImageUploadViewModel.class
)
public final class PatientImageUploadViewModelModule {
  private PatientImageUploadViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class PatientImageUploadViewModelBinds {
    private PatientImageUploadViewModelBinds() {
    }

    @IntoMap
    @LazyClassKey(PatientImageUploadViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PatientImageUploadViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class PatientImageUploadViewModelKeyProvider {
    private PatientImageUploadViewModelKeyProvider() {
    }

    @IntoMap
    @LazyClassKey(PatientImageUploadViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provideKey() {
      // The value is always true; Hilt relies on the key's presence, not the value.
      return true;
    }
  }
}
