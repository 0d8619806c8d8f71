/*
 * Declares the member-injection entry point for SignatureListActivity in Hilt's activity
 * component; HiltBaseSignatureListActivity casts its component to this type and calls it.
 */
package com.drasazo.veldafen.module.mine;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SignatureListActivity.class)
@GeneratedEntryPoint
public interface SignatureListActivityInjector {
    void injectSignatureListActivity(SignatureListActivity signatureListActivity);
}
