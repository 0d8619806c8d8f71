/*
 * Entry point that Hilt installs in the activity component, so that component can fill
 * CheckCodeActivity's fields through injectCheckCodeActivity.
 */
package com.drasazo.veldafen.module.login;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = CheckCodeActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface CheckCodeActivityInjector {
  void injectCheckCodeActivity(CheckCodeActivity activity);
}
