package com.drasazo.veldafen.module.returnvisit.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import i7.d_2;

import j6.i_2;

@t6.a(
    topLevelClass = NewReturnVisitPlanViewModel.class
)
public final class NewReturnVisitPlanViewModelModule {
  /**
   * Not meant to be instantiated; it only holds the key and binding modules.
   */
  private NewReturnVisitPlanViewModelModule() {
  }

  @j6.h_2
  @InstallIn(l6.b_2.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @i_2
    @d_2
    @HiltViewModelMap.KeySet
    @i7.f_2(NewReturnVisitPlanViewModel.class)
    public static boolean provide() {
      // Always true; the entry marks NewReturnVisitPlanViewModel in the HiltViewModelMap key set,
      // not any real configuration value.
      return true;
    }
  }

  @j6.h_2
  @InstallIn(l6.f_2.class)
  public abstract static class BindingModule {
    private BindingModule() {
    }

    @j6.a
    @d_2
    @HiltViewModelMap
    @i7.f_2(NewReturnVisitPlanViewModel.class)
    public abstract ViewModel bind(NewReturnVisitPlanViewModel viewModel);
  }
}
