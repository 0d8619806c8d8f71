/*
 * Supplies TodayPatientViewModel to Dagger: get() takes a Repository from the stored provider and
 * passes it to newInstance, so each call builds a new view model. The static create and
 * newInstance methods work without a factory instance.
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
public final class TodayPatientViewModelFactory implements Factory<TodayPatientViewModel> {
  private final Provider<Repository> repositoryProvider;

  public TodayPatientViewModelFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TodayPatientViewModel get() {
    // A Repository is resolved per call; whether it is shared depends on the provider's scoping.
    return newInstance(repositoryProvider.get());
  }

  public static TodayPatientViewModelFactory create(Provider<Repository> repositoryProvider) {
    return new TodayPatientViewModelFactory(repositoryProvider);
  }

  public static TodayPatientViewModel newInstance(Repository repository) {
    return new TodayPatientViewModel(repository);
  }
}
