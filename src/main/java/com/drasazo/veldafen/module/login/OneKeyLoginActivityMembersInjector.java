/*
 * Fills the repository field of OneKeyLoginActivity from a Provider. create wraps a provider in a
 * new injector, and each injectMembers call takes a Repository from that provider and passes it to
 * injectRepository.
 */
package com.drasazo.veldafen.module.login;

import javax.inject.Provider;

import com.drasazo.veldafen.model.Repository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OneKeyLoginActivityMembersInjector implements MembersInjector<OneKeyLoginActivity> {
  private final Provider<Repository> repositoryProvider;

  public OneKeyLoginActivityMembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<OneKeyLoginActivity> create(Provider<Repository> repositoryProvider) {
    return new OneKeyLoginActivityMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(OneKeyLoginActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.drasazo.veldafen.module.login.OneKeyLoginActivity.repository")
  public static void injectRepository(OneKeyLoginActivity instance, Repository repository) {
    // Assigns the field directly, which works because the repository field is package-private and
    // this class shares its package.
    instance.repository = repository;
  }
}
