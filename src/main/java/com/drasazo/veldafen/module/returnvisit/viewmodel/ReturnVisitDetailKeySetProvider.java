/*
 * Supplies the Boolean marker that registers ReturnVisitDetailViewModel in Hilt's view model key
 * set. get() returns keySet(), which calls ReturnVisitDetailViewModelModule.KeyModule.provide(),
 * and that method returns true.
 */
package com.drasazo.veldafen.module.returnvisit.viewmodel;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ReturnVisitDetailKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return keySet();
  }

  public static ReturnVisitDetailKeySetProvider create() {
    return InstanceHolder.instance();
  }

  public static boolean keySet() {
    return ReturnVisitDetailViewModelModule.KeyModule.provide();
  }

  /**
   * Loaded only when create() first runs, so the JVM builds INSTANCE exactly once and every later
   * call reuses it.
   */
  private static final class InstanceHolder {
    private static final ReturnVisitDetailKeySetProvider INSTANCE = new ReturnVisitDetailKeySetProvider();

    static ReturnVisitDetailKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
