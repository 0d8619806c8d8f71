/*
 * Supplies DiagnosisListViewModel to Dagger: get() takes a Repository from the stored provider and
 * hands it to newInstance, so every call builds a fresh view model. The create and newInstance
 * methods are static, so a component can use them without an instance.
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
public final class DiagnosisListViewModelFactory implements Factory<DiagnosisListViewModel> {
  private final Provider<Repository> repositoryProvider;

  public DiagnosisListViewModelFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DiagnosisListViewModel get() {
    // The repository is resolved per call, so sharing depends on the provider's scoping.
    return newInstance(repositoryProvider.get());
  }

  public static DiagnosisListViewModelFactory create(Provider<Repository> repositoryProvider) {
    return new DiagnosisListViewModelFactory(repositoryProvider);
  }

  public static DiagnosisListViewModel newInstance(Repository repository) {
    return new DiagnosisListViewModel(repository);
  }
}
