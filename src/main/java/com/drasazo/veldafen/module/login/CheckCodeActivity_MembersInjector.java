/*
 * Fills CheckCodeActivity's loginRepository field. On each call, injectMembers asks the held
 * provider for a Repository and passes it to the static injectRepository, which writes the field
 * directly.
 */
package com.drasazo.veldafen.module.login;

import javax.inject.Provider;

import com.drasazo.veldafen.model.Repository;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class CheckCodeActivity_MembersInjector implements MembersInjector<CheckCodeActivity> {
  private final Provider<Repository> repositoryProvider;

  public CheckCodeActivity_MembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static factory that mirrors the constructor; it keeps no cache, so each call returns a new
   * injector.
   */
  public static MembersInjector<CheckCodeActivity> create(Provider<Repository> repositoryProvider) {
    return new CheckCodeActivity_MembersInjector(repositoryProvider);
  }

  @InjectedFieldSignature("com.drasazo.veldafen.module.login.CheckCodeActivity.loginRepository")
  public static void injectRepository(CheckCodeActivity instance, Repository repository) {
    // A direct field write, so loginRepository must not be private in CheckCodeActivity; this
    // class reaches it only through package access.
    instance.loginRepository = repository;
  }

  @Override
  public void injectMembers(CheckCodeActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }
}
