/*
 * Entry point installed in the activity component, with one method that injects the fields of a
 * CommonUseAppActivity.
 */
package com.drasazo.veldafen.module.workbench;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CommonUseAppActivity.class)
@GeneratedEntryPoint
public interface CommonUseAppActivityComponent {
    void injectCommonUseAppActivity(CommonUseAppActivity commonUseAppActivity);
}
