/*
 * Supplies FuzzySearchViewModel to Dagger: get() pulls a Repository from the stored provider and
 * passes it to newInstance, so a new view model results from each call. The static create and
 * newInstance methods need no factory instance.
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
public final class FuzzySearchViewModelFactory implements Factory<FuzzySearchViewModel> {
  private final Provider<Repository> repositoryProvider;

  public FuzzySearchViewModelFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FuzzySearchViewModel get() {
    // The repository is fetched on each call; whether it is shared depends on the provider's
    // scoping.
    return newInstance(repositoryProvider.get());
  }

  public static FuzzySearchViewModelFactory create(Provider<Repository> repositoryProvider) {
    return new FuzzySearchViewModelFactory(repositoryProvider);
  }

  public static FuzzySearchViewModel newInstance(Repository repository) {
    return new FuzzySearchViewModel(repository);
  }
}
