package com.drasazo.veldafen.module.login;

import dagger.hilt.InstallIn;

import app.di.scopes.a;

@InstallIn(a.class)
@t6.a(topLevelClass = LoginWithPassWordActivity.class)
@v6.e_2
public interface LoginWithPassWordActivityInjector {
  /**
   * Called once per activity from HiltLoginWithPassWordBaseActivity.injectActivity, behind its
   * injected flag.
   */
  void inject(LoginWithPassWordActivity activity);
}
