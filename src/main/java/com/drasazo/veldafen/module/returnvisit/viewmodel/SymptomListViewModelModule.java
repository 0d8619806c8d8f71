package com.drasazo.veldafen.module.returnvisit.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import i7.d_2;

import j6.i_2;

@t6.a(
    topLevelClass = SymptomListViewModel.class
)
public final class SymptomListViewModelModule {
  /**
   * Never instantiated; it only groups the two nested binding modules.
   */
  private SymptomListViewModelModule() {
  }

  @j6.h_2
  @InstallIn(l6.b_2.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @i_2
    @d_2
    @HiltViewModelMap.KeySet
    @i7.f_2(SymptomListViewModel.class)
    public static boolean provide() {
      // Always true; being present in the HiltViewModelMap key set is what makes
      // SymptomListViewModel creatable through Hilt.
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
    @i7.f_2(SymptomListViewModel.class)
    public abstract ViewModel bind(SymptomListViewModel viewModel);
  }
}
