package com.drasazo.veldafen.module.communication;

import dagger.hilt.InstallIn;

import app.di.scopes.a;

/**
 * 经典病例搜索页面Hilt依赖注入辅助类
 */
@InstallIn(a.class)
@t6.a(topLevelClass = ClassicCaseSearchActivity.class)
@v6.e_2
public interface ClassicCaseSearchActivityInjector {
    /**
     * BaseSearchBindingActivity casts its component to this type and calls this method.
     */
    void injectClassicCaseSearchActivity(ClassicCaseSearchActivity activity);
}
