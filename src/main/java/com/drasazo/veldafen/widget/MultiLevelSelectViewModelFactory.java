package com.drasazo.veldafen.widget;

import c8.c_2;

import com.drasazo.veldafen.model.Repository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.x_2;

@e_2
@dagger.internal.w_2
@x_2
public final class MultiLevelSelectViewModelFactory implements h_2<MultiLevelSelectViewModel> {
  private final c_2<Repository> provider;

  public MultiLevelSelectViewModelFactory(c_2<Repository> provider) {
    this.provider = provider;
  }

  @Override
  public MultiLevelSelectViewModel get() {
    // The repository is read from the provider on every call, and each call returns a new view
    // model.
    return newInstance(provider.get());
  }

  public static MultiLevelSelectViewModelFactory create(c_2<Repository> provider) {
    return new MultiLevelSelectViewModelFactory(provider);
  }

  public static MultiLevelSelectViewModel newInstance(Repository repository) {
    return new MultiLevelSelectViewModel(repository);
  }
}
