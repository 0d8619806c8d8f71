package com.drasazo.veldafen.module.followup;

import dagger.hilt.InstallIn;

import app.di.scopes.a;

/**
 * Lets Hilt inject the fields of a FollowUpStartActivity.
 */
@InstallIn(a.class)
@t6.a(
    topLevelClass = FollowUpStartActivity.class
)
@v6.e_2
public interface FollowUpStartActivityInjector {
  void injectFollowUpStartActivity(FollowUpStartActivity followUpStartActivity);
}
