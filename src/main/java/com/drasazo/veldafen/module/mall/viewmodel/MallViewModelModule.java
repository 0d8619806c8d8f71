package com.drasazo.veldafen.module.mall.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import i7.f_2;

import j6.i_2;

@t6.a(topLevelClass = MallViewModel.class)
public final class MallViewModelModule {
  @j6.h_2
  @InstallIn(l6.f_2.class)
  public static abstract class MallViewModelBindingModule {
    private MallViewModelBindingModule() {
    }

    /**
     * Binds MallViewModel into the Hilt view model map, keyed by its class.
     */
    @i7.d_2
    @f_2(MallViewModel.class)
    @j6.a
    @HiltViewModelMap
    public abstract ViewModel bindMallViewModel(MallViewModel vm);
  }

  @j6.h_2
  @InstallIn(l6.b_2.class)
  public static final class MallViewModelFlagModule {
    private MallViewModelFlagModule() {
    }

    @i7.d_2
    @f_2(MallViewModel.class)
    @i_2
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // Always true, so MallViewModel's key is always in the key set.
      return true;
    }
  }

  private MallViewModelModule() {
  }
}
