/*
 * Builds LogInWithSmsCodeViewModel: get pulls a Repository from the stored provider and hands it
 * to newInstance, which calls the constructor. A new view model results from every get. create
 * only stores the provider, so no Repository is requested until get runs.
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
public final class LogInWithSmsCodeViewModel_Factory implements Factory<LogInWithSmsCodeViewModel> {
  private final Provider<Repository> repositoryProvider;

  public LogInWithSmsCodeViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogInWithSmsCodeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LogInWithSmsCodeViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new LogInWithSmsCodeViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already has a Repository construct the view model without any provider.
   */
  public static LogInWithSmsCodeViewModel newInstance(Repository repository) {
    return new LogInWithSmsCodeViewModel(repository);
  }
}
