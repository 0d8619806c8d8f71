package com.drasazo.veldafen.manager;

import dagger.internal.Factory;
import dagger.internal.e_2;
import dagger.internal.w_2;
import dagger.internal.x_2;

@e_2
@w_2
@x_2
public final class ManagerFactory implements Factory<UserInfoManager> {
  /**
   * Always returns the same shared factory, created on first use by the holder class.
   */
  public static ManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call builds a new UserInfoManager; nothing is cached.
   */
  public static UserInfoManager provideInstance() {
    return new UserInfoManager();
  }

  @Override
  public UserInfoManager get() {
    return provideInstance();
  }

  private static final class InstanceHolder {
    private static final ManagerFactory INSTANCE = new ManagerFactory();
  }
}
