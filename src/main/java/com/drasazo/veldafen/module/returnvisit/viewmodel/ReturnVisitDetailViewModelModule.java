/*
 * Registers ReturnVisitDetailViewModel with Hilt in two places that share one class key.
 * KeyModule, in the activity-retained component, adds a true marker to the view model key set.
 * BindingModule, in the view model component, maps that key to the injected instance typed as
 * ViewModel.
 */
package com.drasazo.veldafen.module.returnvisit.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;

import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ReturnVisitDetailViewModel.class
)
public final class ReturnVisitDetailViewModelModule {
  private ReturnVisitDetailViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @dagger.multibindings.LazyClassKey(ReturnVisitDetailViewModel.class)
    public static boolean provide() {
      // Membership is expressed by the key alone, so the value never varies from true.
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
    @dagger.multibindings.LazyClassKey(ReturnVisitDetailViewModel.class)
    public abstract ViewModel bind(ReturnVisitDetailViewModel viewModel);
  }
}
