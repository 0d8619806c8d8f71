/*
 * Fills LoginWithPassWordActivity's userModel field with a Repository. injectMembers asks the held
 * provider for a Repository on every call and passes it to the static injectRepository.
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
public final class LoginWithPassWordActivity_MembersInjector implements MembersInjector<LoginWithPassWordActivity> {
  private final Provider<Repository> encodeRepositoryProvider;

  public LoginWithPassWordActivity_MembersInjector(Provider<Repository> encodeRepositoryProvider) {
    this.encodeRepositoryProvider = encodeRepositoryProvider;
  }

  /**
   * Returns a new injector on each call; the parameter ends up stored as encodeRepositoryProvider.
   */
  public static MembersInjector<LoginWithPassWordActivity> create(Provider<Repository> repositoryProvider) {
    return new LoginWithPassWordActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(LoginWithPassWordActivity instance) {
    injectRepository(instance, encodeRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.drasazo.veldafen.module.login.LoginWithPassWordActivity.userModel")
  public static void injectRepository(LoginWithPassWordActivity instance, Repository repository) {
    // A plain field assignment, so userModel cannot be private in LoginWithPassWordActivity. The
    // method is named injectRepository, but the field it writes is userModel.
    instance.userModel = repository;
  }
}
