/*
 * Dagger factory for the key-set boolean: get delegates to provideEnabled, which calls the
 * module's provide method, and create returns one shared instance held in a nested class.
 */
package com.drasazo.veldafen.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static ViewModelKeySetProvider create() {
    return InstanceHolder.instance();
  }

  public static boolean provideEnabled() {
    return MultiLevelSelectViewModelModule.ViewModelEnabledProvider.provide();
  }

  /**
   * Class loading delays creating INSTANCE until instance() is first called.
   */
  private static final class InstanceHolder {
    private static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();

    static ViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
