/*
 * Supplies PatientReceiveViewModel to Dagger: get() pulls a Repository from the stored provider
 * and passes it to newInstance, so each call builds a new view model. The static create and
 * newInstance methods let a component use them without a factory instance.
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
public final class PatientReceiveViewModelFactory implements Factory<PatientReceiveViewModel> {
  private final Provider<Repository> repositoryProvider;

  public PatientReceiveViewModelFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PatientReceiveViewModel get() {
    // The repository is resolved on every call, so sharing depends on how the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static PatientReceiveViewModelFactory create(Provider<Repository> repositoryProvider) {
    return new PatientReceiveViewModelFactory(repositoryProvider);
  }

  public static PatientReceiveViewModel newInstance(Repository repository) {
    return new PatientReceiveViewModel(repository);
  }
}
