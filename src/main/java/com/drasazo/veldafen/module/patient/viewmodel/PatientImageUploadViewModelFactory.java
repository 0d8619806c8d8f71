/*
 * Supplies PatientImageUploadViewModel to Dagger: get() takes a Repository from the stored
 * provider and passes it to newInstance, so every call yields a fresh view model. The static
 * create and newInstance methods let a component build either the factory or the view model
 * without holding an instance.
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
public final class PatientImageUploadViewModelFactory implements Factory<PatientImageUploadViewModel> {
  private final Provider<Repository> repositoryProvider;

  public PatientImageUploadViewModelFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PatientImageUploadViewModel get() {
    // The repository is fetched per call; whether view models share one depends on the provider's
    // scoping.
    return newInstance(repositoryProvider.get());
  }

  public static PatientImageUploadViewModelFactory create(Provider<Repository> repositoryProvider) {
    return new PatientImageUploadViewModelFactory(repositoryProvider);
  }

  public static PatientImageUploadViewModel newInstance(Repository repository) {
    return new PatientImageUploadViewModel(repository);
  }
}
