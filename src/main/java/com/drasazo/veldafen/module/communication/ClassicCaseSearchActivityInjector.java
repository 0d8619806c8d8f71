/*
 * Declares the Hilt entry point in the activity component that
 * BaseSearchBindingActivity.injectActivity uses to inject a ClassicCaseSearchActivity.
 */
package com.drasazo.veldafen.module.communication;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * 经典病例搜索页面Hilt依赖注入辅助类
 */
@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ClassicCaseSearchActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ClassicCaseSearchActivityInjector {
    void injectClassicCaseSearchActivity(ClassicCaseSearchActivity activity);
}
