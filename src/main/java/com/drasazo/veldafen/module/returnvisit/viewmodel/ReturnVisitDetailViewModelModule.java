package com.drasazo.veldafen.module.returnvisit.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import i7.d_2;

import j6.i_2;

@t6.a(
    topLevelClass = ReturnVisitDetailViewModel.class
)
public final class ReturnVisitDetailViewModelModule {
  /**
   * Not meant to be instantiated; it exists only to nest the two modules.
   */
  private ReturnVisitDetailViewModelModule() {
  }

  @j6.h_2
  @InstallIn(l6.b_2.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @i_2
    @d_2
    @HiltViewModelMap.KeySet
    @i7.f_2(ReturnVisitDetailViewModel.class)
    public static boolean provide() {
      // Always true; presence in the HiltViewModelMap key set is what makes
      // ReturnVisitDetailViewModel creatable through Hilt.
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
    @i7.f_2(ReturnVisitDetailViewModel.class)
    public abstract ViewModel bind(ReturnVisitDetailViewModel viewModel);
  }
}
