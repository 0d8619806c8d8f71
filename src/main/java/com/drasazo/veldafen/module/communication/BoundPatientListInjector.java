package com.drasazo.veldafen.module.communication;

import dagger.hilt.InstallIn;

import app.di.scopes.a;

/**
 * 指定绑定患者列表界面Hilt依赖注入辅助类
 */
@InstallIn(a.class)
@t6.a(topLevelClass = BoundPatientListActivity.class)
@v6.e_2
public interface BoundPatientListInjector {
    /**
     * Hilt calls this to inject fields into BoundPatientListActivity.
     */
    void injectBoundPatientListActivity(BoundPatientListActivity activity);
}
