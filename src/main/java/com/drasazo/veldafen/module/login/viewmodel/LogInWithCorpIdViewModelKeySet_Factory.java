/*
 * Supplies the Boolean that marks LogInWithCorpIdViewModel in Hilt's view-model key set. get and
 * provideKeySet both delegate to LogInWithCorpIdViewModelKeySetModule.provideKeySetEnabled, which
 * returns true. One stateless instance is shared through the holder.
 */
package com.drasazo.veldafen.module.login.viewmodel;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
public final class LogInWithCorpIdViewModelKeySet_Factory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeySet();
  }

  public static LogInWithCorpIdViewModelKeySet_Factory create() {
    return InstanceHolder.instance();
  }

  public static boolean provideKeySet() {
    return LogInWithCorpIdViewModelModule.LogInWithCorpIdViewModelKeySetModule.provideKeySetEnabled();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: INSTANCE is built when create first touches InstanceHolder, and class
     * initialization serializes concurrent first calls.
     */
    private static final LogInWithCorpIdViewModelKeySet_Factory INSTANCE = new LogInWithCorpIdViewModelKeySet_Factory();

    static LogInWithCorpIdViewModelKeySet_Factory instance() {
      return INSTANCE;
    }
  }
}
