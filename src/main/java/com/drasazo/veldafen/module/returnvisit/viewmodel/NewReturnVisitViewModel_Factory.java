/*
 * Creates NewReturnVisitViewModel objects from a Repository provider. create() stores the
 * provider. get() fetches a Repository from it on each call and hands it to newInstance(), which
 * runs the constructor.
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
public final class NewReturnVisitViewModel_Factory implements Factory<NewReturnVisitViewModel> {
  /**
   * Not resolved at construction time, so a Repository is obtained only when a view model is
   * actually built.
   */
  private final Provider<Repository> repositoryProvider;

  public NewReturnVisitViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewReturnVisitViewModel get() {
    // No instance is cached here, so each call returns a fresh view model.
    return newInstance(repositoryProvider.get());
  }

  public static NewReturnVisitViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new NewReturnVisitViewModel_Factory(repositoryProvider);
  }

  public static NewReturnVisitViewModel newInstance(Repository repository) {
    return new NewReturnVisitViewModel(repository);
  }
}
