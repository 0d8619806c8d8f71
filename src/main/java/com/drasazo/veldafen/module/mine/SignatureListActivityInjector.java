package com.drasazo.veldafen.module.mine;

import dagger.hilt.InstallIn;

import app.di.scopes.ActivityComponent;

import t6.OriginatingElement;

import v6.GeneratedEntryPoint;

/**
 * HiltBaseSignatureListActivity casts its activity component to this interface to inject
 * SignatureListActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SignatureListActivity.class)
@GeneratedEntryPoint
public interface SignatureListActivityInjector {
    void injectSignatureListActivity(SignatureListActivity signatureListActivity);
}
