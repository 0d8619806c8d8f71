/*
 * Registers FuzzySearchViewModel with Hilt in two maps keyed by its class. The view-model
 * component binds the injected instance as a ViewModel. The activity-retained component puts the
 * class into the key set, so Hilt treats it as creatable. The outer class only groups the modules
 * and has a private constructor.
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
    topLevelClass = FuzzySearchViewModel.class
)
public final class FuzzySearchViewModelModule {
  private FuzzySearchViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class FuzzySearchViewModelBinds {
    private FuzzySearchViewModelBinds() {
    }

    @IntoMap
    @LazyClassKey(FuzzySearchViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FuzzySearchViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class FuzzySearchViewModelKeyProvider {
    private FuzzySearchViewModelKeyProvider() {
    }

    @IntoMap
    @LazyClassKey(FuzzySearchViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provideKey() {
      // Only the key's presence matters; the value is always true.
      return true;
    }
  }
}
