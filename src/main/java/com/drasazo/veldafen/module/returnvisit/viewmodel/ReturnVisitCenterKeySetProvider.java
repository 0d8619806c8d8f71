/*
 * Supplies the Boolean marker that places ReturnVisitCenterViewModel in Hilt's view model key set.
 * get() and keySet() both end at ReturnVisitCenterViewModelModule.KeyModule.provide(), which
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
public final class ReturnVisitCenterKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return keySet();
  }

  public static ReturnVisitCenterKeySetProvider create() {
    return InstanceHolder.instance();
  }

  public static boolean keySet() {
    return ReturnVisitCenterViewModelModule.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built once, the first time create() runs, and that single stateless
   * object is returned afterwards.
   */
  private static final class InstanceHolder {
    private static final ReturnVisitCenterKeySetProvider INSTANCE = new ReturnVisitCenterKeySetProvider();

    static ReturnVisitCenterKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
