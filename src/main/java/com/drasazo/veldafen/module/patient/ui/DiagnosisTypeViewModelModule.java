/*
 * Registers DiagnosisTypeViewModel with Hilt's view model support in two parts. A key module in
 * the activity-retained component marks the class as present, and a binding module in the view
 * model component maps the same class key to the instance Dagger builds. Both entries must name
 * the same class, or the key and the binding will not match.
 */
package com.drasazo.veldafen.module.patient.ui;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = DiagnosisTypeViewModel.class)
public final class DiagnosisTypeViewModelModule {
  /**
   * The private constructor keeps this outer class from being instantiated; it only groups the
   * nested modules.
   */
  private DiagnosisTypeViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class DiagnosisTypeViewModelKeyModule {
    private DiagnosisTypeViewModelKeyModule() {
    }

    /**
     * Adds true to the key set under the DiagnosisTypeViewModel class key, marking that view model
     * as available.
     */
    @IntoMap
    @LazyClassKey(DiagnosisTypeViewModel.class)
    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class DiagnosisTypeViewModelBindingModule {
    private DiagnosisTypeViewModelBindingModule() {
    }

    /**
     * Binds the injected DiagnosisTypeViewModel as a plain ViewModel under the class key used by
     * the key module above.
     */
    @IntoMap
    @LazyClassKey(DiagnosisTypeViewModel.class)
    @dagger.Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(DiagnosisTypeViewModel vm);
  }
}
