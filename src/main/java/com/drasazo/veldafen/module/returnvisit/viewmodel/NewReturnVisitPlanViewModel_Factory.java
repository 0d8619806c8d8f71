/*
 * Builds NewReturnVisitPlanViewModel instances for the dependency graph. create() wraps a
 * Repository provider. Each get() then asks that provider for a Repository and passes it to
 * newInstance(), which calls the constructor directly.
 */
package com.drasazo.veldafen.module.returnvisit.viewmodel;

import javax.inject.Provider;

import com.drasazo.veldafen.model.Repository;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewReturnVisitPlanViewModel_Factory implements Factory<NewReturnVisitPlanViewModel> {
  /**
   * Read again on every get(), so whether view models share a Repository depends on how this
   * provider is scoped.
   */
  private final Provider<Repository> repositoryProvider;

  public NewReturnVisitPlanViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewReturnVisitPlanViewModel get() {
    // Nothing is cached, so each call yields a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static NewReturnVisitPlanViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new NewReturnVisitPlanViewModel_Factory(repositoryProvider);
  }

  public static NewReturnVisitPlanViewModel newInstance(Repository repository) {
    return new NewReturnVisitPlanViewModel(repository);
  }
}
