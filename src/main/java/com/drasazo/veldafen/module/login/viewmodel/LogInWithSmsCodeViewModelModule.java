package com.drasazo.veldafen.module.login.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import i7.d_2;
import i7.f_2;

@t6.a(topLevelClass = LogInWithSmsCodeViewModel.class)
public final class LogInWithSmsCodeViewModelModule {
  /**
   * Private constructor: the class only groups the nested modules and is never instantiated.
   */
  private LogInWithSmsCodeViewModelModule() {}

  @j6.h_2
  @InstallIn(l6.f_2.class)
  public abstract static class SmsCodeViewModelBindingModule {
    private SmsCodeViewModelBindingModule() {}

    @d_2
    @f_2(LogInWithSmsCodeViewModel.class)
    @j6.a
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(LogInWithSmsCodeViewModel viewModel);
  }

  @j6.h_2
  @InstallIn(l6.b_2.class)
  public static final class LogInWithSmsCodeViewModelKeySetModule {
    private LogInWithSmsCodeViewModelKeySetModule() {}

    @d_2
    @f_2(LogInWithSmsCodeViewModel.class)
    @j6.i_2
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetEnabled() {
      // Always true; this entry must exist alongside bindViewModel for the same view model class.
      return true;
    }
  }
}
