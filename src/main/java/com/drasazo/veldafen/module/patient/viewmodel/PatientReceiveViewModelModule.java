package com.drasazo.veldafen.module.patient.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import i7.d_2;
import i7.f_2;

import j6.h_2;
import j6.i_2;

@t6.a(
    topLevelClass = PatientReceiveViewModel.class
)
public final class PatientReceiveViewModelModule {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private PatientReceiveViewModelModule() {
  }

  @h_2
  @InstallIn(l6.f_2.class)
  public static abstract class PatientReceiveViewModelBinds {
    private PatientReceiveViewModelBinds() {
    }

    /**
     * Adds PatientReceiveViewModel to the HiltViewModelMap as a plain ViewModel binding.
     */
    @d_2
    @f_2(PatientReceiveViewModel.class)
    @j6.a
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PatientReceiveViewModel viewModel);
  }

  @h_2
  @InstallIn(l6.b_2.class)
  public static final class PatientReceiveViewModelKeyProvider {
    private PatientReceiveViewModelKeyProvider() {
    }

    /**
     * Puts PatientReceiveViewModel in the HiltViewModelMap key set. The boolean returned is always
     * true.
     */
    @d_2
    @f_2(PatientReceiveViewModel.class)
    @i_2
    @HiltViewModelMap.KeySet
    public static boolean provideKey() {
      return true;
    }
  }
}
