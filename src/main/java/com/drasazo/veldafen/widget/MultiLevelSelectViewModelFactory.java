/*
 * Dagger factory that builds MultiLevelSelectViewModel instances. Each get call pulls a Repository
 * from the held provider and passes it to newInstance, so every call yields a new view model.
 */
package com.drasazo.veldafen.widget;

import javax.inject.Provider;

import com.drasazo.veldafen.model.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class MultiLevelSelectViewModelFactory implements Factory<MultiLevelSelectViewModel> {
  /**
   * Asked once per get call for the Repository that is handed to the view model constructor.
   */
  private final Provider<Repository> provider;

  public MultiLevelSelectViewModelFactory(Provider<Repository> provider) {
    this.provider = provider;
  }

  @Override
  public MultiLevelSelectViewModel get() {
    return newInstance(provider.get());
  }

  public static MultiLevelSelectViewModelFactory create(Provider<Repository> provider) {
    return new MultiLevelSelectViewModelFactory(provider);
  }

  public static MultiLevelSelectViewModel newInstance(Repository repository) {
    return new MultiLevelSelectViewModel(repository);
  }
}
