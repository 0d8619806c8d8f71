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
public final class NewReturnVisitViewModel_Factory implements Factory<NewReturnVisitViewModel> {
  private final c_2<Repository> repositoryProvider;

  /**
   * The provider is held unresolved; no Repository exists until get() is first called.
   */
  public NewReturnVisitViewModel_Factory(c_2<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewReturnVisitViewModel get() {
    // Queries the provider on each call, so every NewReturnVisitViewModel receives the Repository
    // it returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static NewReturnVisitViewModel_Factory create(c_2<Repository> repositoryProvider) {
    return new NewReturnVisitViewModel_Factory(repositoryProvider);
  }

  /**
   * Static so a ViewModel can be built directly from a Repository without this factory.
   */
  public static NewReturnVisitViewModel newInstance(Repository repository) {
    return new NewReturnVisitViewModel(repository);
  }
}
