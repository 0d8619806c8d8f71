/*
 * Dagger factory for MallViewModel. Each get() fetches a Repository from the injected provider and
 * constructs a new MallViewModel with it, so no instance is cached here. create() wraps a
 * provider, while newInstance() builds the view model from a repository already in hand.
 */
package com.drasazo.veldafen.module.mall.viewmodel;

import com.drasazo.veldafen.model.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MallViewModelProvider implements Factory<MallViewModel> {
  private final javax.inject.Provider<Repository> repositoryProvider;

  public MallViewModelProvider(javax.inject.Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MallViewModel get() {
    // A Repository is requested on every call; whether it is shared depends on how the Repository
    // provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static MallViewModelProvider create(javax.inject.Provider<Repository> repositoryProvider) {
    return new MallViewModelProvider(repositoryProvider);
  }

  public static MallViewModel newInstance(Repository repository) {
    return new MallViewModel(repository);
  }
}
