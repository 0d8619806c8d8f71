/*
 * Builds LogInWithCorpIdViewModel: get asks the stored provider for a Repository and passes it to
 * newInstance, which calls the constructor. Every get creates a new view model. create only wraps
 * the provider, so no Repository is fetched until get runs.
 */
package com.drasazo.veldafen.module.login.viewmodel;

import javax.inject.Provider;

import com.drasazo.veldafen.model.Repository;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LogInWithCorpIdViewModel_Factory implements Factory<LogInWithCorpIdViewModel> {
  private final Provider<Repository> repositoryProvider;

  public LogInWithCorpIdViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogInWithCorpIdViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LogInWithCorpIdViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new LogInWithCorpIdViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a Repository build the view model without a provider.
   */
  public static LogInWithCorpIdViewModel newInstance(Repository repository) {
    return new LogInWithCorpIdViewModel(repository);
  }
}
