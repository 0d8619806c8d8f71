/*
 * Dagger factory that builds a new UserInfoManager on each get call, while create always returns
 * one shared factory held in a lazily loaded holder class.
 */
package com.drasazo.veldafen.manager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManagerFactory implements Factory<UserInfoManager> {
  public static ManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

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
