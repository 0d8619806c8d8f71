package com.drasazo.veldafen.module.returnvisit.viewmodel;

import c8.c_2;

import com.drasazo.veldafen.model.Repository;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.e_2;
import dagger.internal.x_2;

@e_2
@QualifierMetadata
@x_2
public final class SymptomListViewModel_Factory implements Factory<SymptomListViewModel> {
  private final c_2<Repository> repositoryProvider;

  /**
   * The provider is stored rather than a Repository, so nothing is fetched until get() runs.
   */
  public SymptomListViewModel_Factory(c_2<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SymptomListViewModel get() {
    // Asks the provider on every call, so each new SymptomListViewModel gets whatever Repository
    // it returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static SymptomListViewModel_Factory create(c_2<Repository> repositoryProvider) {
    return new SymptomListViewModel_Factory(repositoryProvider);
  }

  public static SymptomListViewModel newInstance(Repository repository) {
    return new SymptomListViewModel(repository);
  }
}
