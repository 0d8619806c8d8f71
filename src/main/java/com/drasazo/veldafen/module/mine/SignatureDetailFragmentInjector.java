/*
 * Declares the member-injection entry point for SignatureDetailFragment in Hilt's fragment
 * component, through which the component fills that fragment's injected fields.
 */
package com.drasazo.veldafen.module.mine;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SignatureDetailFragment.class)
@GeneratedEntryPoint
public interface SignatureDetailFragmentInjector {
    void injectSignatureDetailFragment(SignatureDetailFragment signatureDetailFragment);
}
