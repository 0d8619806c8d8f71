/*
 * Reports to Hilt's view model key set that PatientImageUploadViewModel is registered. It does
 * this by returning the module key provider's value, which is always true. One shared instance,
 * built lazily, serves each create() call.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PatientImageUploadViewModelKeySet implements Factory<Boolean> {
  public static PatientImageUploadViewModelKeySet create() {
    return InstanceHolder.getInstance();
  }

  public static boolean isKeyPresent() {
    return PatientImageUploadViewModelModule.PatientImageUploadViewModelKeyProvider.provideKey();
  }

  @Override
  public Boolean get() {
    return isKeyPresent();
  }

  /**
   * The JVM initializes this holder only on first access, so the instance is created once and only
   * when create() is first called.
   */
  private static final class InstanceHolder {
    private static final PatientImageUploadViewModelKeySet INSTANCE = new PatientImageUploadViewModelKeySet();

    static PatientImageUploadViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
