/*
 * Registers NewReturnVisitPlanViewModel with Hilt through two map entries keyed by the same class.
 * KeyModule, installed in the activity-retained component, marks the class as a Hilt view model.
 * BindingModule, installed in the view model component, exposes the injected instance as a
 * ViewModel.
 */
package com.drasazo.veldafen.module.returnvisit.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;

import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = NewReturnVisitPlanViewModel.class
)
public final class NewReturnVisitPlanViewModelModule {
  private NewReturnVisitPlanViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @dagger.multibindings.LazyClassKey(NewReturnVisitPlanViewModel.class)
    public static boolean provide() {
      // Only the presence of the key matters, so the value is a constant true marker.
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
    @dagger.multibindings.LazyClassKey(NewReturnVisitPlanViewModel.class)
    public abstract ViewModel bind(NewReturnVisitPlanViewModel viewModel);
  }
}
