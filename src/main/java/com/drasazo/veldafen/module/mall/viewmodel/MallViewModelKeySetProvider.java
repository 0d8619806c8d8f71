/*
 * Supplies the key set flag for MallViewModel as a Dagger factory, returning
 * MallViewModelFlagModule.isEnabled(), which is true. One instance is shared through a lazily
 * loaded holder class.
 */
package com.drasazo.veldafen.module.mall.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class MallViewModelKeySetProvider implements Factory<Boolean> {

  @Override
  public Boolean get() {
    return isMallViewModelEnabled();
  }

  public static MallViewModelKeySetProvider create() {
    return Holder.get();
  }

  public static boolean isMallViewModelEnabled() {
    return MallViewModelModule.MallViewModelFlagModule.isEnabled();
  }

  // The JVM initializes this class on the first call to get(), so INSTANCE is created once without
  // locking.
  private static final class Holder {
    private static final MallViewModelKeySetProvider INSTANCE = new MallViewModelKeySetProvider();

    static MallViewModelKeySetProvider get() {
      return INSTANCE;
    }
  }
}
