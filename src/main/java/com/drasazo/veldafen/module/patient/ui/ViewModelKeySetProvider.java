package com.drasazo.veldafen.module.patient.ui;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.w_2;
import dagger.internal.x_2;

@e_2
@x_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ViewModelKeySetProvider implements h_2<Boolean> {
  /**
   * Always returns the same instance, which the holder class creates on first use.
   */
  public static ViewModelKeySetProvider create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean isKeySetEnabled() {
    return DiagnosisTypeViewModelModule.DiagnosisTypeViewModelKeyModule.isEnabled();
  }

  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  private static final class SingletonHolder {
    private static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();
  }
}
