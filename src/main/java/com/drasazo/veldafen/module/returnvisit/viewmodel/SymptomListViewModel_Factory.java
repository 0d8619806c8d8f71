/*
 * Builds SymptomListViewModel instances from a Repository provider. create() stores the provider.
 * get() obtains a Repository on each call and passes it to newInstance(), which runs the
 * constructor.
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
public final class SymptomListViewModel_Factory implements Factory<SymptomListViewModel> {
  /**
   * Asked for a Repository on every get(), so its scoping decides whether view models share one.
   */
  private final Provider<Repository> repositoryProvider;

  public SymptomListViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SymptomListViewModel get() {
    // No caching is done here, so each call creates a separate view model.
    return newInstance(repositoryProvider.get());
  }

  public static SymptomListViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new SymptomListViewModel_Factory(repositoryProvider);
  }

  public static SymptomListViewModel newInstance(Repository repository) {
    return new SymptomListViewModel(repository);
  }
}
