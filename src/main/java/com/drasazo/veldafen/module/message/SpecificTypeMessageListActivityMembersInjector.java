/*
 * Sets the repository field of a SpecificTypeMessageListActivity from a Repository provider,
 * calling get() once per injectMembers call. injectRepository can also be called directly with a
 * ready value.
 */
package com.drasazo.veldafen.module.message;

import com.drasazo.veldafen.model.Repository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SpecificTypeMessageListActivityMembersInjector implements MembersInjector<SpecificTypeMessageListActivity> {
  private final Provider<Repository> repositoryProvider;

  public SpecificTypeMessageListActivityMembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SpecificTypeMessageListActivity> create(Provider<Repository> repositoryProvider) {
    return new SpecificTypeMessageListActivityMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SpecificTypeMessageListActivity instance) {
    // This is the activity's only injected member, matching its single @Inject field.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.drasazo.veldafen.module.message.SpecificTypeMessageListActivity.repository")
  public static void injectRepository(SpecificTypeMessageListActivity instance,
      Repository repository) {
    // Writes the package-visible field directly, so the field must not be private.
    instance.repository = repository;
  }
}
