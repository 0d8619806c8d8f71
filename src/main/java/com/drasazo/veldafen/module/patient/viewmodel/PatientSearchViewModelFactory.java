/*
 * Supplies PatientSearchViewModel to Dagger: get() takes a Repository from the stored provider and
 * hands it to newInstance, so every call yields a fresh view model. The create and newInstance
 * methods are static, so a component needs no factory instance to use them.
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
public final class PatientSearchViewModelFactory implements Factory<PatientSearchViewModel> {
  private final Provider<Repository> repositoryProvider;

  public PatientSearchViewModelFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PatientSearchViewModel get() {
    // The repository is fetched per call; the provider's scoping decides whether instances share
    // it.
    return newInstance(repositoryProvider.get());
  }

  public static PatientSearchViewModelFactory create(Provider<Repository> repositoryProvider) {
    return new PatientSearchViewModelFactory(repositoryProvider);
  }

  public static PatientSearchViewModel newInstance(Repository repository) {
    return new PatientSearchViewModel(repository);
  }
}
