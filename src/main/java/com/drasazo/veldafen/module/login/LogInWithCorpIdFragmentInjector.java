package com.drasazo.veldafen.module.login;

import dagger.hilt.InstallIn;

import app.di.scopes.c_2;

import t6.a;

@InstallIn(c_2.class)
@a(topLevelClass = LogInWithCorpIdFragment.class)
@v6.e_2
public interface LogInWithCorpIdFragmentInjector {
  /**
   * Each call fills the given fragment's injected members; pass the fragment itself.
   */
  void inject(LogInWithCorpIdFragment fragment);
}
