/*
 * Constructs ReturnVisitDetailViewModel objects for injection. create() captures a Repository
 * provider. Each get() fetches a Repository from it and forwards it to newInstance(), which calls
 * the view model constructor directly.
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
public final class ReturnVisitDetailViewModel_Factory implements Factory<ReturnVisitDetailViewModel> {
  /**
   * Held unresolved so that a Repository is requested only when get() builds a view model.
   */
  private final Provider<Repository> repositoryProvider;

  public ReturnVisitDetailViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReturnVisitDetailViewModel get() {
    // Returns a new object on every call, since the result is never stored.
    return newInstance(repositoryProvider.get());
  }

  public static ReturnVisitDetailViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ReturnVisitDetailViewModel_Factory(repositoryProvider);
  }

  public static ReturnVisitDetailViewModel newInstance(Repository repository) {
    return new ReturnVisitDetailViewModel(repository);
  }
}
