package com.drasazo.veldafen.module.login.viewmodel;

import dagger.internal.QualifierMetadata;
import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.x_2;

@e_2
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@x_2
public final class LogInWithCorpIdViewModelKeySet_Factory implements h_2<Boolean> {
  @Override
  public Boolean get() {
    return provideKeySet();
  }

  public static LogInWithCorpIdViewModelKeySet_Factory create() {
    // The factory is stateless, so one shared instance serves every caller.
    return InstanceHolder.instance();
  }

  public static boolean provideKeySet() {
    return LogInWithCorpIdViewModelModule.LogInWithCorpIdViewModelKeySetModule.provideKeySetEnabled();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays creation until the first create(); JVM class initialization makes
     * this thread-safe.
     */
    private static final LogInWithCorpIdViewModelKeySet_Factory INSTANCE = new LogInWithCorpIdViewModelKeySet_Factory();

    static LogInWithCorpIdViewModelKeySet_Factory instance() {
      return INSTANCE;
    }
  }
}
