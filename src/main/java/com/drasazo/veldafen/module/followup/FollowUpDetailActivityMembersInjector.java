package com.drasazo.veldafen.module.followup;

import c8.c_2;

import dagger.internal.e_2;
import dagger.internal.k_2;

import h5.a;

import j6.g_2;

@e_2
@dagger.internal.w_2
public final class FollowUpDetailActivityMembersInjector implements g_2<FollowUpDetailActivity> {
  private final c_2<a> httpDataSourceProvider;

  public FollowUpDetailActivityMembersInjector(c_2<a> httpDataSourceProvider) {
    this.httpDataSourceProvider = httpDataSourceProvider;
  }

  public static g_2<FollowUpDetailActivity> create(c_2<a> httpDataSourceProvider) {
    return new FollowUpDetailActivityMembersInjector(httpDataSourceProvider);
  }

  @k_2("com.drasazo.veldafen.module.followup.FollowUpDetailActivity.httpDataSource")
  public static void injectHttpDataSource(FollowUpDetailActivity instance,
      a httpDataSource) {
    // Writes the field directly, so httpDataSource must stay non-private and visible within this
    // package.
    instance.httpDataSource = httpDataSource;
  }

  @Override
  public void c(FollowUpDetailActivity instance) {
    // Asks the provider for a value on every call, then stores it through injectHttpDataSource.
    injectHttpDataSource(instance, httpDataSourceProvider.get());
  }
}
