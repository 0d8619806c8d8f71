package com.drasazo.veldafen.module.login.viewmodel;

import c8.c_2;

import com.drasazo.veldafen.model.Repository;

import dagger.internal.QualifierMetadata;
import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.x_2;

@e_2
@QualifierMetadata
@x_2
public final class LogInWithCorpIdViewModel_Factory implements h_2<LogInWithCorpIdViewModel> {
  private final c_2<Repository> repositoryProvider;

  public LogInWithCorpIdViewModel_Factory(c_2<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogInWithCorpIdViewModel get() {
    // Every get() builds a new view model with a fresh repository lookup; nothing is cached.
    return newInstance(repositoryProvider.get());
  }

  public static LogInWithCorpIdViewModel_Factory create(c_2<Repository> repositoryProvider) {
    return new LogInWithCorpIdViewModel_Factory(repositoryProvider);
  }

  /**
   * Static so code holding a Repository can build the view model without a factory instance.
   */
  public static LogInWithCorpIdViewModel newInstance(Repository repository) {
    return new LogInWithCorpIdViewModel(repository);
  }
}
