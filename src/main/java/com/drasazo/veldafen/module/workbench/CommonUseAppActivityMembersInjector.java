/*
 * Fills the injectable repository field of a CommonUseAppActivity. injectMembers takes one
 * Repository from the provider given at construction and passes it to the static setter.
 */
package com.drasazo.veldafen.module.workbench;

import javax.inject.Provider;

import com.drasazo.veldafen.model.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class CommonUseAppActivityMembersInjector implements MembersInjector<CommonUseAppActivity> {
  private final Provider<Repository> repositoryProvider;

  public CommonUseAppActivityMembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CommonUseAppActivity> create(
      Provider<Repository> repositoryProvider) {
    return new CommonUseAppActivityMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CommonUseAppActivity instance) {
    // The provider is asked again on every call, so whether activities share a Repository depends
    // on its binding.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.drasazo.veldafen.module.workbench.CommonUseAppActivity.repository")
  public static void injectRepository(CommonUseAppActivity instance, Repository repository) {
    // Assigns the field directly, so the field must be accessible from this package.
    instance.repository = repository;
  }
}
