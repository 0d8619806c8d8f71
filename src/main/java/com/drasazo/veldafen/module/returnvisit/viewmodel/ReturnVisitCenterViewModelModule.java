/*
 * Registers ReturnVisitCenterViewModel with Hilt through two map contributions that must use the
 * same class key. KeyModule puts a true marker into the key set in the activity-retained
 * component. BindingModule makes the injected instance available as a ViewModel in the view model
 * component.
 */
package com.drasazo.veldafen.module.returnvisit.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;

import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ReturnVisitCenterViewModel.class
)
public final class ReturnVisitCenterViewModelModule {
  private ReturnVisitCenterViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @dagger.multibindings.LazyClassKey(ReturnVisitCenterViewModel.class)
    public static boolean provide() {
      // The map value is a marker, so true is returned unconditionally; the class key is what
      // records membership.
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
    @dagger.multibindings.LazyClassKey(ReturnVisitCenterViewModel.class)
    public abstract ViewModel bind(ReturnVisitCenterViewModel viewModel);
  }
}
