/*
 * Registers LogInWithSmsCodeViewModel with Hilt through two map entries, each keyed lazily by its
 * class. SmsCodeViewModelBindingModule binds the view model in the view-model component.
 * LogInWithSmsCodeViewModelKeySetModule marks the class in the activity-retained key set with
 * true. The outer class only groups the two modules and cannot be instantiated.
 */
package com.drasazo.veldafen.module.login.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = LogInWithSmsCodeViewModel.class)
public final class LogInWithSmsCodeViewModelModule {
  private LogInWithSmsCodeViewModelModule() {}

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class SmsCodeViewModelBindingModule {
    private SmsCodeViewModelBindingModule() {}

    @IntoMap
    @LazyClassKey(LogInWithSmsCodeViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(LogInWithSmsCodeViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class LogInWithSmsCodeViewModelKeySetModule {
    private LogInWithSmsCodeViewModelKeySetModule() {}

    @IntoMap
    @LazyClassKey(LogInWithSmsCodeViewModel.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetEnabled() {
      return true;
    }
  }
}
