/*
 * Hilt entry point installed in the fragment component. It exposes a member-injection method that
 * fills the injected fields of a MultiLevelSelectDialog.
 */
package com.drasazo.veldafen.widget;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MultiLevelSelectDialog.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface MultiLevelSelectDialogComponent {
    void injectMultiLevelSelectDialog(MultiLevelSelectDialog dialog);
}
