/*
 * Supplies NewConsultViewModel to Dagger: get() asks the stored provider for a Repository and
 * passes it to newInstance, building a new view model per call. The static create and newInstance
 * methods work without an instance.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import javax.inject.Provider;

import com.drasazo.veldafen.model.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewConsultViewModelFactory implements Factory<NewConsultViewModel> {
  private final Provider<Repository> repositoryProvider;

  public NewConsultViewModelFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewConsultViewModel get() {
    // A Repository is resolved on each call; the provider's scoping decides whether instances
    // share it.
    return newInstance(repositoryProvider.get());
  }

  public static NewConsultViewModelFactory create(Provider<Repository> repositoryProvider) {
    return new NewConsultViewModelFactory(repositoryProvider);
  }

  public static NewConsultViewModel newInstance(Repository repository) {
    return new NewConsultViewModel(repository);
  }
}
