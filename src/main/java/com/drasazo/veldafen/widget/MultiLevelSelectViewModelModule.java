package com.drasazo.veldafen.widget;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

import i7.d_2;
import i7.f_2;

import j6.h_2;
import j6.i_2;

@t6.a(topLevelClass = MultiLevelSelectViewModel.class)
public final class MultiLevelSelectViewModelModule {
  private MultiLevelSelectViewModelModule() {
  }

  @h_2
  @InstallIn(l6.b_2.class)
  public static final class ViewModelEnabledProvider {
    private ViewModelEnabledProvider() {
    }

    @d_2
    @f_2(MultiLevelSelectViewModel.class)
    @i_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true. Its presence under the key set marks the view model as one that can be
      // supplied.
      return true;
    }
  }

  @h_2
  @InstallIn(l6.f_2.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @d_2
    @f_2(MultiLevelSelectViewModel.class)
    @j6.a
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MultiLevelSelectViewModel multiLevelSelectViewModel);
  }
}
