/*
 * Builds DiagnosisTypeViewModel instances for Dagger. get takes a Repository from the stored
 * provider on each call and passes it to the constructor through newInstance, so each get yields a
 * new view model. create wraps a provider in a new factory.
 */
package com.drasazo.veldafen.module.patient.ui;

import javax.inject.Provider;

import com.drasazo.veldafen.model.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DiagnosisTypeViewModel_Factory implements Factory<DiagnosisTypeViewModel> {
  private final Provider<Repository> provider;

  public DiagnosisTypeViewModel_Factory(Provider<Repository> provider) {
    this.provider = provider;
  }

  @Override
  public DiagnosisTypeViewModel get() {
    // The repository is resolved at each get call, not when the factory is built.
    return newInstance(provider.get());
  }

  public static DiagnosisTypeViewModel_Factory create(Provider<Repository> provider) {
    return new DiagnosisTypeViewModel_Factory(provider);
  }

  public static DiagnosisTypeViewModel newInstance(Repository repository) {
    return new DiagnosisTypeViewModel(repository);
  }
}
