/*
 * Registers TodayPatientViewModel with Hilt through two class-keyed maps. The view-model component
 * binds the injected instance as a ViewModel. The activity-retained component records the class in
 * the key set so Hilt knows it may create it. The outer class only groups the two modules and has
 * a private constructor.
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
    topLevelClass = TodayPatientViewModel.class
)
public final class TodayPatientViewModelModule {
  private TodayPatientViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class TodayPatientViewModelBinds {
    private TodayPatientViewModelBinds() {
    }

    @IntoMap
    @LazyClassKey(TodayPatientViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(TodayPatientViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class TodayPatientViewModelKeyProvider {
    private TodayPatientViewModelKeyProvider() {
    }

    @IntoMap
    @LazyClassKey(TodayPatientViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provideKey() {
      // Always returns true; the map entry matters for its key, not its value.
      return true;
    }
  }
}
