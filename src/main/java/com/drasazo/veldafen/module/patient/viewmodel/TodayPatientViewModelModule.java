package com.drasazo.veldafen.module.patient.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import i7.d_2;
import i7.f_2;

import j6.h_2;
import j6.i_2;

@t6.a(
    topLevelClass = TodayPatientViewModel.class
)
public final class TodayPatientViewModelModule {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private TodayPatientViewModelModule() {
  }

  @h_2
  @InstallIn(l6.f_2.class)
  public static abstract class TodayPatientViewModelBinds {
    private TodayPatientViewModelBinds() {
    }

    /**
     * Adds TodayPatientViewModel to the HiltViewModelMap as a ViewModel binding.
     */
    @d_2
    @f_2(TodayPatientViewModel.class)
    @j6.a
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(TodayPatientViewModel viewModel);
  }

  @h_2
  @InstallIn(l6.b_2.class)
  public static final class TodayPatientViewModelKeyProvider {
    private TodayPatientViewModelKeyProvider() {
    }

    /**
     * Puts TodayPatientViewModel in the HiltViewModelMap key set. The boolean returned is always
     * true.
     */
    @d_2
    @f_2(TodayPatientViewModel.class)
    @i_2
    @HiltViewModelMap.KeySet
    public static boolean provideKey() {
      return true;
    }
  }
}
