/*
 * Registers LogInWithCorpIdViewModel with Hilt through two map entries, each keyed lazily by its
 * class. One entry binds the view model itself in the view-model component. The other marks the
 * class as present in the activity-retained key set. The outer class only groups the two modules
 * and cannot be instantiated.
 */
package com.drasazo.veldafen.module.login.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = LogInWithCorpIdViewModel.class)
public final class LogInWithCorpIdViewModelModule {
  private LogInWithCorpIdViewModelModule() {}

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {}

    @IntoMap
    @LazyClassKey(LogInWithCorpIdViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(LogInWithCorpIdViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class LogInWithCorpIdViewModelKeySetModule {
    private LogInWithCorpIdViewModelKeySetModule() {}

    @IntoMap
    @LazyClassKey(LogInWithCorpIdViewModel.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetEnabled() {
      return true;
    }
  }
}
