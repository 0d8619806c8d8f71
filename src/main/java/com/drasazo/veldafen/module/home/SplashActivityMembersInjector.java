/*
 * Fills SplashActivity's appModel field from a Repository provider. injectMembers obtains one
 * value per call and assigns it through the static injectRepository. Other code can also call
 * injectRepository directly.
 */
package com.drasazo.veldafen.module.home;

import com.drasazo.veldafen.model.Repository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Repository> repositoryProvider;

  public SplashActivityMembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<Repository> repositoryProvider) {
    return new SplashActivityMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Calls get once per injection, so the scope of the binding decides whether activities share a
    // Repository.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.drasazo.veldafen.module.home.SplashActivity.appModel")
  public static void injectRepository(SplashActivity instance, Repository repository) {
    instance.appModel = repository;
  }
}
