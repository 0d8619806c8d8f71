/*
 * Fills the httpDataSource field of a FollowUpDetailActivity. injectMembers pulls one
 * HttpDataSource from the provider on each call and passes it to the static injectHttpDataSource,
 * which does the field assignment.
 */
package com.drasazo.veldafen.module.followup;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import com.drasazo.veldafen.model.source.HttpDataSource;

import dagger.MembersInjector;

@DaggerGenerated
@dagger.internal.QualifierMetadata
public final class FollowUpDetailActivityMembersInjector implements MembersInjector<FollowUpDetailActivity> {
  /**
   * Asked for a value on every injectMembers call, so whether instances are shared depends on the
   * provider's binding.
   */
  private final Provider<HttpDataSource> httpDataSourceProvider;

  public FollowUpDetailActivityMembersInjector(Provider<HttpDataSource> httpDataSourceProvider) {
    this.httpDataSourceProvider = httpDataSourceProvider;
  }

  public static MembersInjector<FollowUpDetailActivity> create(Provider<HttpDataSource> httpDataSourceProvider) {
    return new FollowUpDetailActivityMembersInjector(httpDataSourceProvider);
  }

  @InjectedFieldSignature("com.drasazo.veldafen.module.followup.FollowUpDetailActivity.httpDataSource")
  public static void injectHttpDataSource(FollowUpDetailActivity instance,
      HttpDataSource httpDataSource) {
    // Writes the field directly, so the field must be visible to this package and not private.
    instance.httpDataSource = httpDataSource;
  }

  @Override
  public void injectMembers(FollowUpDetailActivity instance) {
    injectHttpDataSource(instance, httpDataSourceProvider.get());
  }
}
