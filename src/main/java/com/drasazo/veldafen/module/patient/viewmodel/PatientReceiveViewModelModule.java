/*
 * Registers PatientReceiveViewModel with Hilt through two maps keyed by its class. The view-model
 * component binds the injected instance as a ViewModel. The activity-retained component records
 * the class in the key set so Hilt knows it can create it. The outer class just groups both
 * modules and cannot be instantiated.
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
    topLevelClass = PatientReceiveViewModel.class
)
public final class PatientReceiveViewModelModule {
  private PatientReceiveViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class PatientReceiveViewModelBinds {
    private PatientReceiveViewModelBinds() {
    }

    @IntoMap
    @LazyClassKey(PatientReceiveViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PatientReceiveViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class PatientReceiveViewModelKeyProvider {
    private PatientReceiveViewModelKeyProvider() {
    }

    @IntoMap
    @LazyClassKey(PatientReceiveViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provideKey() {
      // Always true; only the presence of the key in the map matters to Hilt.
      return true;
    }
  }
}
