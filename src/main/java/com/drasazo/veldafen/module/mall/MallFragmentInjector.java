package com.drasazo.veldafen.module.mall;

import dagger.hilt.InstallIn;

import app.di.scopes.c_2;

@InstallIn(c_2.class)
@t6.a(topLevelClass = MallFragment.class)
@v6.e_2
public interface MallFragmentInjector {
  /**
   * Called once per fragment instance from HiltBaseFragment.inject.
   */
  void injectFragment(MallFragment fragment);
}
