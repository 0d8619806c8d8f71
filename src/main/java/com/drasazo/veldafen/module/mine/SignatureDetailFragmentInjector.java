package com.drasazo.veldafen.module.mine;

import dagger.hilt.InstallIn;

import app.di.scopes.FragmentComponent;

import t6.OriginatingElement;

import v6.GeneratedEntryPoint;

/**
 * The fragment component must implement this interface for SignatureDetailFragment to receive its
 * injected members.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SignatureDetailFragment.class)
@GeneratedEntryPoint
public interface SignatureDetailFragmentInjector {
    void injectSignatureDetailFragment(SignatureDetailFragment signatureDetailFragment);
}
