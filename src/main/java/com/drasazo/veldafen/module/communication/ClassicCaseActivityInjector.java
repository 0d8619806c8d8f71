/*
 * Declares the Hilt entry point in the activity component that BaseBindingActivity.injectActivity
 * uses to inject a ClassicCaseActivity.
 */
package com.drasazo.veldafen.module.communication;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * 经典病例页面Hilt依赖注入辅助类
 */
@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ClassicCaseActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ClassicCaseActivityInjector {
    void injectClassicCaseActivity(ClassicCaseActivity activity);
}
