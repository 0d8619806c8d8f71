/*
 * Dagger factory for DiagnosisTypeViewModel's key-set entry. get delegates to the key module's
 * isEnabled, which returns true, and create returns one shared instance held in a holder class.
 */
package com.drasazo.veldafen.module.patient.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ViewModelKeySetProvider implements Factory<Boolean> {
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

  /**
   * The holder class builds INSTANCE on first access through create, and class initialisation
   * makes that creation thread-safe.
   */
  private static final class SingletonHolder {
    private static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();
  }
}
