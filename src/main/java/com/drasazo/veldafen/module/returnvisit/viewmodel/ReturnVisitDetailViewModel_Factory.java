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
public final class ReturnVisitDetailViewModel_Factory implements Factory<ReturnVisitDetailViewModel> {
  private final c_2<Repository> repositoryProvider;

  /**
   * Stores the provider rather than a Repository, so nothing is resolved while the factory is
   * built.
   */
  public ReturnVisitDetailViewModel_Factory(c_2<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReturnVisitDetailViewModel get() {
    // A fresh provider lookup per call; this factory never caches the Repository or the
    // ReturnVisitDetailViewModel it builds.
    return newInstance(repositoryProvider.get());
  }

  public static ReturnVisitDetailViewModel_Factory create(c_2<Repository> repositoryProvider) {
    return new ReturnVisitDetailViewModel_Factory(repositoryProvider);
  }

  public static ReturnVisitDetailViewModel newInstance(Repository repository) {
    return new ReturnVisitDetailViewModel(repository);
  }
}
