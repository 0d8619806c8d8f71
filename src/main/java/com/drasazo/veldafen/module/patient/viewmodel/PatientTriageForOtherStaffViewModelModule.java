package com.drasazo.veldafen.module.patient.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PatientTriageForOtherStaffViewModel.class
)
public final class PatientTriageForOtherStaffViewModelModule {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private PatientTriageForOtherStaffViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class PatientTriageForOtherStaffViewModelBinds {
    private PatientTriageForOtherStaffViewModelBinds() {
    }

    /**
     * Adds PatientTriageForOtherStaffViewModel to the HiltViewModelMap as a ViewModel binding.
     */
    @IntoMap
    @LazyClassKey(PatientTriageForOtherStaffViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PatientTriageForOtherStaffViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class PatientTriageForOtherStaffViewModelKeyProvider {
    private PatientTriageForOtherStaffViewModelKeyProvider() {
    }

    /**
     * Puts PatientTriageForOtherStaffViewModel in the HiltViewModelMap key set. The boolean returned is always
     * true.
     */
    @IntoMap
    @LazyClassKey(PatientTriageForOtherStaffViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provideKey() {
      return true;
    }
  }
}
