/*
 * Dagger members injector for FollowUpStartActivity. It wraps a provider of HttpDataSource, and
 * each call to injectMembers asks that provider for a value and assigns it to the activity's
 * httpDataSource field. The static injectHttpDataSource assigns a value the caller already holds
 * to the same field, and create builds an injector around a given provider.
 */
package com.drasazo.veldafen.module.followup;

import javax.inject.Provider;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import com.drasazo.veldafen.model.source.HttpDataSource;

import dagger.MembersInjector;

@DaggerGenerated
@dagger.internal.QualifierMetadata
public final class FollowUpStartActivity_MembersInjector implements MembersInjector<FollowUpStartActivity> {
  private final Provider<HttpDataSource> httpDataSourceProvider;

  public FollowUpStartActivity_MembersInjector(Provider<HttpDataSource> httpDataSourceProvider) {
    this.httpDataSourceProvider = httpDataSourceProvider;
  }

  public static MembersInjector<FollowUpStartActivity> create(
      Provider<HttpDataSource> httpDataSourceProvider) {
    return new FollowUpStartActivity_MembersInjector(httpDataSourceProvider);
  }

  @InjectedFieldSignature("com.drasazo.veldafen.module.followup.FollowUpStartActivity.httpDataSource")
  public static void injectHttpDataSource(FollowUpStartActivity instance,
      HttpDataSource httpDataSource) {
    instance.httpDataSource = httpDataSource;
  }

  @Override
  public void injectMembers(FollowUpStartActivity instance) {
    injectHttpDataSource(instance, httpDataSourceProvider.get());
  }
}
