package com.drasazo.veldafen.module.patient.ui;

import androidx.lifecycle.ViewModel;

import dagger.hilt.e_2;

import i7.d_2;
import i7.f_2;

import j6.h_2;
import j6.i_2;

@t6.a(topLevelClass = DiagnosisTypeViewModel.class)
public final class DiagnosisTypeViewModelModule {
  /**
   * The private constructor keeps this holder from being instantiated.
   */
  private DiagnosisTypeViewModelModule() {
  }

  @h_2
  @e_2(l6.b_2.class)
  public static final class DiagnosisTypeViewModelKeyModule {
    private DiagnosisTypeViewModelKeyModule() {
    }

    @d_2
    @f_2(DiagnosisTypeViewModel.class)
    @i_2
    @dagger.hilt.android.internal.lifecycle.e_2.a
    public static boolean isEnabled() {
      return true;
    }
  }

  @h_2
  @e_2(l6.f_2.class)
  public static abstract class DiagnosisTypeViewModelBindingModule {
    private DiagnosisTypeViewModelBindingModule() {
    }

    @d_2
    @f_2(DiagnosisTypeViewModel.class)
    @j6.a
    @dagger.hilt.android.internal.lifecycle.e_2
    public abstract ViewModel bindViewModel(DiagnosisTypeViewModel vm);
  }
}
