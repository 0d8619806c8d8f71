/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * BoundPatientListActivity has its fields injected.
 */
package com.drasazo.veldafen.module.communication;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * 指定绑定患者列表界面Hilt依赖注入辅助类
 */
@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = BoundPatientListActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface BoundPatientListInjector {
    void injectBoundPatientListActivity(BoundPatientListActivity activity);
}
