/*
 * Supplies the Boolean marker that adds NewReturnVisitPlanViewModel to Hilt's view model key set.
 * get() routes through keySet() to NewReturnVisitPlanViewModelModule.KeyModule.provide(), which
 * returns true.
 */
package com.drasazo.veldafen.module.returnvisit.viewmodel;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class NewReturnVisitPlanKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return keySet();
  }

  public static NewReturnVisitPlanKeySetProvider create() {
    return InstanceHolder.instance();
  }

  public static boolean keySet() {
    return NewReturnVisitPlanViewModelModule.KeyModule.provide();
  }

  /**
   * The JVM initialises INSTANCE once, when create() first touches this holder, so all callers
   * share one object that carries no state.
   */
  private static final class InstanceHolder {
    private static final NewReturnVisitPlanKeySetProvider INSTANCE = new NewReturnVisitPlanKeySetProvider();

    static NewReturnVisitPlanKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
