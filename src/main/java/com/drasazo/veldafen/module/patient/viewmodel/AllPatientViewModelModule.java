/*
 * Registers AllPatientViewModel with Hilt through two maps keyed by its class. The view-model
 * component binds the injected instance as a ViewModel. The activity-retained component records
 * the class in the key set, so Hilt knows it may create it. The outer class only groups the two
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
    topLevelClass = AllPatientViewModel.class
)
public final class AllPatientViewModelModule {
  private AllPatientViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class AllPatientViewModelBinds {
    private AllPatientViewModelBinds() {
    }

    @IntoMap
    @LazyClassKey(AllPatientViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AllPatientViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class AllPatientViewModelKeyProvider {
    private AllPatientViewModelKeyProvider() {
    }

    @IntoMap
    @LazyClassKey(AllPatientViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provideKey() {
      // The value is always true; only the key's presence in the map matters.
      return true;
    }
  }
}
