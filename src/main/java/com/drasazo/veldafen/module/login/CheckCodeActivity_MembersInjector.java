package com.drasazo.veldafen.module.login;

import c8.c_2;

import com.drasazo.veldafen.model.Repository;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.e_2;

import j6.g_2;

@e_2
@QualifierMetadata
public final class CheckCodeActivity_MembersInjector implements g_2<CheckCodeActivity> {
  private final c_2<Repository> repositoryProvider;

  public CheckCodeActivity_MembersInjector(c_2<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static g_2<CheckCodeActivity> create(c_2<Repository> repositoryProvider) {
    return new CheckCodeActivity_MembersInjector(repositoryProvider);
  }

  @InjectedFieldSignature("com.drasazo.veldafen.module.login.CheckCodeActivity.repository")
  public static void injectRepository(CheckCodeActivity instance, Repository repository) {
    // Writes the field directly, so CheckCodeActivity.repository must stay non-private and in this
    // package.
    instance.repository = repository;
  }

  @Override
  public void c(CheckCodeActivity instance) {
    // The provider is queried on every injection, not cached here in the constructor.
    injectRepository(instance, repositoryProvider.get());
  }
}
