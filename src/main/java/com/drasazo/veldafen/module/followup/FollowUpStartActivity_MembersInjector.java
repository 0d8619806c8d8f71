package com.drasazo.veldafen.module.followup;

import c8.c_2;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;

import datasource.HttpDataSource;

import j6.g_2;

/**
 * Sets FollowUpStartActivity.httpDataSource from the given provider.
 */
@e_2
@dagger.internal.w_2
public final class FollowUpStartActivity_MembersInjector implements g_2<FollowUpStartActivity> {
  private final c_2<HttpDataSource> httpDataSourceProvider;

  public FollowUpStartActivity_MembersInjector(c_2<HttpDataSource> httpDataSourceProvider) {
    this.httpDataSourceProvider = httpDataSourceProvider;
  }

  public static g_2<FollowUpStartActivity> create(
      c_2<HttpDataSource> httpDataSourceProvider) {
    return new FollowUpStartActivity_MembersInjector(httpDataSourceProvider);
  }

  @InjectedFieldSignature("com.drasazo.veldafen.module.followup.FollowUpStartActivity.httpDataSource")
  public static void injectHttpDataSource(FollowUpStartActivity instance,
      HttpDataSource httpDataSource) {
    // The field is assigned directly, so it must not be private.
    instance.httpDataSource = httpDataSource;
  }

  @Override
  public void c(FollowUpStartActivity instance) {
    // The provider is queried on every injection rather than once at construction.
    injectHttpDataSource(instance, httpDataSourceProvider.get());
  }
}
