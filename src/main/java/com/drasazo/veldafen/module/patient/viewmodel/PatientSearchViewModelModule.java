/*
 * Registers PatientSearchViewModel with Hilt in two maps keyed by its class. The view-model
 * component binds the injected instance as a ViewModel. The activity-retained component puts the
 * class in the key set, marking it as creatable by Hilt. The outer class only groups the two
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
    topLevelClass = PatientSearchViewModel.class
)
public final class PatientSearchViewModelModule {
  private PatientSearchViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class PatientSearchViewModelBinds {
    private PatientSearchViewModelBinds() {
    }

    @IntoMap
    @LazyClassKey(PatientSearchViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PatientSearchViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class PatientSearchViewModelKeyProvider {
    private PatientSearchViewModelKeyProvider() {
    }

    @IntoMap
    @LazyClassKey(PatientSearchViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provideKey() {
      // The value is constant true; what Hilt uses is the key's presence in the map.
      return true;
    }
  }
}
