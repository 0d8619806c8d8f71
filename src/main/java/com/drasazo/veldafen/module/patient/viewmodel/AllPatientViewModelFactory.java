/*
 * Supplies AllPatientViewModel to Dagger: get() takes a Repository from the stored provider and
 * passes it to newInstance, so each call builds a new view model.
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
public final class AllPatientViewModelFactory implements Factory<AllPatientViewModel> {
  private final Provider<Repository> repositoryProvider;

  public AllPatientViewModelFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AllPatientViewModel get() {
    // The repository is fetched on every call, so whether view models share one Repository depends
    // on how the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static AllPatientViewModelFactory create(Provider<Repository> repositoryProvider) {
    return new AllPatientViewModelFactory(repositoryProvider);
  }

  public static AllPatientViewModel newInstance(Repository repository) {
    return new AllPatientViewModel(repository);
  }
}
