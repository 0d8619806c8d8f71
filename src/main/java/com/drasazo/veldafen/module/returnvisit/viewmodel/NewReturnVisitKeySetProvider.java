/*
 * Supplies the Boolean marker that adds NewReturnVisitViewModel to Hilt's view model key set. Both
 * get() and keySet() delegate to NewReturnVisitViewModelModule.KeyModule.provide(), which returns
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
public final class NewReturnVisitKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return keySet();
  }

  public static NewReturnVisitKeySetProvider create() {
    // The nested holder class is initialised only on first use, so every create() call returns the
    // same stateless instance without any locking here.
    return InstanceHolder.instance();
  }

  public static boolean keySet() {
    return NewReturnVisitViewModelModule.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NewReturnVisitKeySetProvider INSTANCE = new NewReturnVisitKeySetProvider();

    static NewReturnVisitKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
