/*
 * Registers SymptomListViewModel with Hilt using one class key in two maps. KeyModule adds a true
 * marker to the key set inside the activity-retained component. BindingModule binds the injected
 * instance as a ViewModel inside the view model component.
 */
package com.drasazo.veldafen.module.returnvisit.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;

import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SymptomListViewModel.class
)
public final class SymptomListViewModelModule {
  private SymptomListViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @dagger.multibindings.LazyClassKey(SymptomListViewModel.class)
    public static boolean provide() {
      // Only the key's presence is used, so the value is a constant true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindingModule {
    private BindingModule() {
    }

    @dagger.Binds
    @IntoMap
    @HiltViewModelMap
    @dagger.multibindings.LazyClassKey(SymptomListViewModel.class)
    public abstract ViewModel bind(SymptomListViewModel viewModel);
  }
}
