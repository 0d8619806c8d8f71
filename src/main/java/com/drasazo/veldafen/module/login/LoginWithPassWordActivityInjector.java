/*
 * Entry point installed in the activity component, letting that component fill
 * LoginWithPassWordActivity's fields through injectLoginWithPassWordActivity.
 */
package com.drasazo.veldafen.module.login;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = LoginWithPassWordActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LoginWithPassWordActivityInjector {
  void injectLoginWithPassWordActivity(LoginWithPassWordActivity activity);
}
