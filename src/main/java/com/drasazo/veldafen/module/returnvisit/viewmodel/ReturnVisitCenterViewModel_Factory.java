/*
 * Produces ReturnVisitCenterViewModel instances that each take a Repository. The factory holds a
 * Repository provider given to create(). get() pulls a Repository from that provider and passes it
 * to newInstance(), which invokes the constructor.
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
public final class ReturnVisitCenterViewModel_Factory implements Factory<ReturnVisitCenterViewModel> {
  /**
   * Queried on each get(), so Repository sharing follows the provider's scope, not this class.
   */
  private final Provider<Repository> repositoryProvider;

  public ReturnVisitCenterViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReturnVisitCenterViewModel get() {
    // Each call constructs a new view model; nothing is reused between calls.
    return newInstance(repositoryProvider.get());
  }

  public static ReturnVisitCenterViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ReturnVisitCenterViewModel_Factory(repositoryProvider);
  }

  public static ReturnVisitCenterViewModel newInstance(Repository repository) {
    return new ReturnVisitCenterViewModel(repository);
  }
}
