/*
 * Entry point installed in the fragment component, which implements it so
 * LogInWithCorpIdFragment's fields can be filled through injectLogInWithCorpIdFragment.
 */
package com.drasazo.veldafen.module.login;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = LogInWithCorpIdFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LogInWithCorpIdFragmentInjector {
  void injectLogInWithCorpIdFragment(LogInWithCorpIdFragment fragment);
}
