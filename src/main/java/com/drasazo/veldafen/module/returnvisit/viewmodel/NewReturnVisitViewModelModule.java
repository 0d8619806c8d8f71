/*
 * Registers NewReturnVisitViewModel with Hilt under one class key in two maps. KeyModule adds a
 * true marker to the key set in the activity-retained component. BindingModule binds the injected
 * instance as a ViewModel in the view model component, where it can be looked up by that key.
 */
package com.drasazo.veldafen.module.returnvisit.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;

import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = NewReturnVisitViewModel.class
)
public final class NewReturnVisitViewModelModule {
  private NewReturnVisitViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @dagger.multibindings.LazyClassKey(NewReturnVisitViewModel.class)
    public static boolean provide() {
      // The boolean carries no information beyond the entry existing, which is why it is a fixed
      // true.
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
    @dagger.multibindings.LazyClassKey(NewReturnVisitViewModel.class)
    public abstract ViewModel bind(NewReturnVisitViewModel viewModel);
  }
}
