package com.drasazo.veldafen.module.patient.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import i7.d_2;
import i7.f_2;

import j6.h_2;
import j6.i_2;

@t6.a(
    topLevelClass = PatientImageUploadViewModel.class
)
public final class PatientImageUploadViewModelModule {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private PatientImageUploadViewModelModule() {
  }

  @h_2
  @InstallIn(l6.f_2.class)
  public static abstract class PatientImageUploadViewModelBinds {
    private PatientImageUploadViewModelBinds() {
    }

    /**
     * Adds PatientImageUploadViewModel to the HiltViewModelMap as a ViewModel binding.
     */
    @d_2
    @f_2(PatientImageUploadViewModel.class)
    @j6.a
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PatientImageUploadViewModel viewModel);
  }

  @h_2
  @InstallIn(l6.b_2.class)
  public static final class PatientImageUploadViewModelKeyProvider {
    private PatientImageUploadViewModelKeyProvider() {
    }

    /**
     * Puts PatientImageUploadViewModel in the HiltViewModelMap key set. The boolean returned is
     * always true.
     */
    @d_2
    @f_2(PatientImageUploadViewModel.class)
    @i_2
    @HiltViewModelMap.KeySet
    public static boolean provideKey() {
      return true;
    }
  }
}
