package com.drasazo.veldafen.module.login;

import c8.c_2;

import com.drasazo.veldafen.model.Repository;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.e_2;

import j6.g_2;

@e_2
@QualifierMetadata
public final class LoginWithPassWordActivity_MembersInjector implements g_2<LoginWithPassWordActivity> {
  private final c_2<Repository> encodeRepositoryProvider;

  public LoginWithPassWordActivity_MembersInjector(c_2<Repository> encodeRepositoryProvider) {
    this.encodeRepositoryProvider = encodeRepositoryProvider;
  }

  public static g_2<LoginWithPassWordActivity> create(c_2<Repository> repositoryProvider) {
    return new LoginWithPassWordActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void c(LoginWithPassWordActivity instance) {
    // The provider is read on every injection, not once when this injector is built.
    injectRepository(instance, encodeRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.drasazo.veldafen.module.login.LoginWithPassWordActivity.repository")
  public static void injectRepository(LoginWithPassWordActivity instance, Repository repository) {
    // Direct field write, so userModel must stay non-private, in this package and assignable from
    // Repository.
    instance.userModel = repository;
  }
}
