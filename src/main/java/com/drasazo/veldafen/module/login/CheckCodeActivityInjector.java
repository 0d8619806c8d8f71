package com.drasazo.veldafen.module.login;

import dagger.hilt.InstallIn;

import app.di.scopes.a;

@InstallIn(a.class)
@t6.a(topLevelClass = CheckCodeActivity.class)
@v6.e_2
public interface CheckCodeActivityInjector {
  /**
   * Called once per activity from HiltCheckCodeBaseActivity.injectActivity, behind its injected
   * flag.
   */
  void inject(CheckCodeActivity activity);
}
