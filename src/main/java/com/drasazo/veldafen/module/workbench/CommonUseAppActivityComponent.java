package com.drasazo.veldafen.module.workbench;

import dagger.hilt.InstallIn;

import codegen.OriginatingElement;
import components.ActivityComponent;
import internal.GeneratedEntryPoint;

/**
 * Entry point through which CommonUseAppActivity injects its own fields.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CommonUseAppActivity.class)
@GeneratedEntryPoint
public interface CommonUseAppActivityComponent {
    void injectActivity(CommonUseAppActivity commonUseAppActivity);
}
