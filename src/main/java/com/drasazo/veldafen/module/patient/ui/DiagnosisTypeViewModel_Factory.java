package com.drasazo.veldafen.module.patient.ui;

import c8.c_2;

import com.drasazo.veldafen.model.Repository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.w_2;
import dagger.internal.x_2;

@e_2
@w_2
@x_2
public final class DiagnosisTypeViewModel_Factory implements h_2<DiagnosisTypeViewModel> {
  private final c_2<Repository> provider;

  public DiagnosisTypeViewModel_Factory(c_2<Repository> provider) {
    this.provider = provider;
  }

  @Override
  public DiagnosisTypeViewModel get() {
    return newInstance(provider.get());
  }

  public static DiagnosisTypeViewModel_Factory create(c_2<Repository> provider) {
    return new DiagnosisTypeViewModel_Factory(provider);
  }

  /**
   * Builds the view model directly from a repository, with no provider involved.
   */
  public static DiagnosisTypeViewModel newInstance(Repository repository) {
    return new DiagnosisTypeViewModel(repository);
  }
}
