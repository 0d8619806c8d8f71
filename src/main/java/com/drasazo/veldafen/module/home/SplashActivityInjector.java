/*
 * Declares the entry point that lets the activity component inject a SplashActivity;
 * HiltSplashActivityBase casts its component to this interface.
 */
package com.drasazo.veldafen.module.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SplashActivityInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
