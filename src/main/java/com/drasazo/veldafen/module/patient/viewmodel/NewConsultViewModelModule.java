/*
 * Registers NewConsultViewModel with Hilt through two maps keyed by its class. The view-model
 * component binds the injected instance as a ViewModel. The activity-retained component records
 * the class in the key set so Hilt may create it. The outer class merely groups the two modules
 * and cannot be instantiated.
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
    topLevelClass = NewConsultViewModel.class
)
public final class NewConsultViewModelModule {
  private NewConsultViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class NewConsultViewModelBinds {
    private NewConsultViewModelBinds() {
    }

    @IntoMap
    @LazyClassKey(NewConsultViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(NewConsultViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class NewConsultViewModelKeyProvider {
    private NewConsultViewModelKeyProvider() {
    }

    @IntoMap
    @LazyClassKey(NewConsultViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provideKey() {
      // Returns true unconditionally; the key's presence in the map is what Hilt checks.
      return true;
    }
  }
}
