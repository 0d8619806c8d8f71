/*
 * Declares the entry point through which the activity component injects a MainActivity;
 * HiltMainActivityBase casts the component to this type and calls it.
 */
package com.drasazo.veldafen.module.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface MainActivityInjector {
  void injectMainActivity(MainActivity mainActivity);
}
