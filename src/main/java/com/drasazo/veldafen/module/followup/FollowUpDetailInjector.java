package com.drasazo.veldafen.module.followup;

import dagger.hilt.e_2;

import app.di.scopes.a;

@e_2(a.class)
@t6.a(topLevelClass = FollowUpDetailActivity.class)
@v6.e_2
public interface FollowUpDetailInjector {
  /**
   * Called once per activity by Hilt_FollowUpDetailActivity.inject, after o() is cast to this
   * type.
   */
  void inject(FollowUpDetailActivity activity);
}
