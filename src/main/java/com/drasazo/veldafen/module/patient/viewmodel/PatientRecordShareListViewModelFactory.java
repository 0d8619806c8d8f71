/*
 * Builds PatientRecordShareListViewModel instances for Dagger. get() asks the stored provider for
 * a Repository and hands it to the constructor, so every call returns a new view model rather than
 * a cached one. The static newInstance serves callers that already hold a Repository and need no
 * provider.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import javax.inject.Provider;

import com.drasazo.veldafen.model.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@dagger.internal.ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class PatientRecordShareListViewModelFactory implements Factory<PatientRecordShareListViewModel> {
    private final Provider<Repository> repositoryProvider;

    public PatientRecordShareListViewModelFactory(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static PatientRecordShareListViewModelFactory create(Provider<Repository> repositoryProvider) {
        return new PatientRecordShareListViewModelFactory(repositoryProvider);
    }

    public static PatientRecordShareListViewModel newInstance(Repository repository) {
        return new PatientRecordShareListViewModel(repository);
    }

    @Override
    public PatientRecordShareListViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }
}
