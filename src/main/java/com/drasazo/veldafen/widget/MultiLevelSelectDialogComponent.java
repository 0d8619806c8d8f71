package com.drasazo.veldafen.widget;

import dagger.hilt.InstallIn;

import app.di.scopes.c_2;

import t6.a;

@InstallIn(c_2.class)
@a(topLevelClass = MultiLevelSelectDialog.class)
@v6.e_2
public interface MultiLevelSelectDialogComponent {
    /**
     * Fills in the injected fields of an existing dialog. It does not create one.
     */
    void injectDialog(MultiLevelSelectDialog dialog);
}
