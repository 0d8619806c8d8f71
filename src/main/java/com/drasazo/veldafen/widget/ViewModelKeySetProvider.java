package com.drasazo.veldafen.widget;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.x_2;

@e_2
@dagger.internal.w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class ViewModelKeySetProvider implements h_2<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static ViewModelKeySetProvider create() {
    // Always returns the same instance, which the holder class creates on first use.
    return InstanceHolder.instance();
  }

  public static boolean provideEnabled() {
    // Always true, because the module method returns a constant.
    return MultiLevelSelectViewModelModule.ViewModelEnabledProvider.provide();
  }

  private static final class InstanceHolder {
    private static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();

    static ViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
