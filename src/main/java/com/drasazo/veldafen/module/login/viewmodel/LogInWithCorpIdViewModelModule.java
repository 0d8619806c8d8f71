package com.drasazo.veldafen.module.login.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import i7.d_2;
import i7.f_2;

@t6.a(topLevelClass = LogInWithCorpIdViewModel.class)
public final class LogInWithCorpIdViewModelModule {
  /**
   * Private constructor: the class only groups the nested modules and is never instantiated.
   */
  private LogInWithCorpIdViewModelModule() {}

  @j6.h_2
  @InstallIn(l6.f_2.class)
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {}

    @d_2
    @f_2(LogInWithCorpIdViewModel.class)
    @j6.a
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(LogInWithCorpIdViewModel viewModel);
  }

  @j6.h_2
  @InstallIn(l6.b_2.class)
  public static final class LogInWithCorpIdViewModelKeySetModule {
    private LogInWithCorpIdViewModelKeySetModule() {}

    @d_2
    @f_2(LogInWithCorpIdViewModel.class)
    @j6.i_2
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetEnabled() {
      // Always true; this entry must exist alongside bindViewModel for LogInWithCorpIdViewModel.
      return true;
    }
  }
}
