/*
 * Registers DiagnosisListViewModel with Hilt through two class-keyed maps. The view-model
 * component binds the injected instance as a ViewModel. The activity-retained component adds the
 * class to the key set, which marks it as creatable by Hilt. The outer class is just a
 * non-instantiable container for both modules.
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
    topLevelClass = DiagnosisListViewModel.class
)
public final class DiagnosisListViewModelModule {
  private DiagnosisListViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class DiagnosisListViewModelBinds {
    private DiagnosisListViewModelBinds() {
    }

    @IntoMap
    @LazyClassKey(DiagnosisListViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(DiagnosisListViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class DiagnosisListViewModelKeyProvider {
    private DiagnosisListViewModelKeyProvider() {
    }

    @IntoMap
    @LazyClassKey(DiagnosisListViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provideKey() {
      // Always true; the map entry's presence, not its value, is what counts.
      return true;
    }
  }
}
