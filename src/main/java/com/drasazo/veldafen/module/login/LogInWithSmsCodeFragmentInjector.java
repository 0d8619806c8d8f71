/*
 * Entry point installed in the fragment component, which implements it so that
 * LogInWithSmsCodeFragment's fields can be filled through injectLogInWithSmsCodeFragment.
 */
package com.drasazo.veldafen.module.login;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = LogInWithSmsCodeFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LogInWithSmsCodeFragmentInjector {
  void injectLogInWithSmsCodeFragment(LogInWithSmsCodeFragment fragment);
}
