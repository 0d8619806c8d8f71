/*
 * Signals to Hilt's view model key set that NewConsultViewModel is registered, by returning the
 * key provider's value, which is always true. A single instance is shared by every create() call.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewConsultViewModelKeySet implements Factory<Boolean> {
  public static NewConsultViewModelKeySet create() {
    return InstanceHolder.getInstance();
  }

  public static boolean isKeyPresent() {
    return NewConsultViewModelModule.NewConsultViewModelKeyProvider.provideKey();
  }

  @Override
  public Boolean get() {
    return isKeyPresent();
  }

  /**
   * Lazy holder: the JVM builds the instance once, on first access to this class, without explicit
   * synchronization.
   */
  private static final class InstanceHolder {
    private static final NewConsultViewModelKeySet INSTANCE = new NewConsultViewModelKeySet();

    static NewConsultViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
