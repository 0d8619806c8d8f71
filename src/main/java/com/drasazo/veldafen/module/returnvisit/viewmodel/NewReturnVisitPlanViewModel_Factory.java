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
public final class NewReturnVisitPlanViewModel_Factory implements Factory<NewReturnVisitPlanViewModel> {
  private final c_2<Repository> repositoryProvider;

  /**
   * Keeps the provider rather than a Repository, so no Repository is obtained while building the
   * factory.
   */
  public NewReturnVisitPlanViewModel_Factory(c_2<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewReturnVisitPlanViewModel get() {
    // The provider is queried on every call, so two NewReturnVisitPlanViewModel instances may get
    // different Repository objects.
    return newInstance(repositoryProvider.get());
  }

  public static NewReturnVisitPlanViewModel_Factory create(c_2<Repository> repositoryProvider) {
    return new NewReturnVisitPlanViewModel_Factory(repositoryProvider);
  }

  public static NewReturnVisitPlanViewModel newInstance(Repository repository) {
    return new NewReturnVisitPlanViewModel(repository);
  }
}
