/*
 * Supplies the Boolean marker that places SymptomListViewModel in Hilt's view model key set. get()
 * delegates through keySet() to SymptomListViewModelModule.KeyModule.provide(), which returns
 * true.
 */
package com.drasazo.veldafen.module.returnvisit.viewmodel;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SymptomListKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return keySet();
  }

  public static SymptomListKeySetProvider create() {
    return InstanceHolder.instance();
  }

  public static boolean keySet() {
    return SymptomListViewModelModule.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder on the first create() call, so INSTANCE is created once and
   * shared.
   */
  private static final class InstanceHolder {
    private static final SymptomListKeySetProvider INSTANCE = new SymptomListKeySetProvider();

    static SymptomListKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
