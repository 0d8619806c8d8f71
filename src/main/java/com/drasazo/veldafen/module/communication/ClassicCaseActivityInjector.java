package com.drasazo.veldafen.module.communication;

import dagger.hilt.InstallIn;

import app.di.scopes.a;

/**
 * 经典病例页面Hilt依赖注入辅助类
 */
@InstallIn(a.class)
@t6.a(topLevelClass = ClassicCaseActivity.class)
@v6.e_2
public interface ClassicCaseActivityInjector {
    /**
     * BaseBindingActivity casts its component to this type and calls inject.
     */
    void inject(ClassicCaseActivity activity);
}
