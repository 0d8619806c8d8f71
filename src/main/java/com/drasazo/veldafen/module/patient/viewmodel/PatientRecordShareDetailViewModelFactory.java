/*
 * Builds PatientRecordShareDetailViewModel instances for Dagger. get() pulls a Repository from the
 * stored provider and passes it to the constructor, so each call yields a new view model rather
 * than a cached one. The static newInstance lets a caller that already holds a Repository build
 * one without a provider.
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
public final class PatientRecordShareDetailViewModelFactory implements Factory<PatientRecordShareDetailViewModel> {
    private final Provider<Repository> repositoryProvider;

    public PatientRecordShareDetailViewModelFactory(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static PatientRecordShareDetailViewModelFactory create(Provider<Repository> repositoryProvider) {
        return new PatientRecordShareDetailViewModelFactory(repositoryProvider);
    }

    public static PatientRecordShareDetailViewModel newInstance(Repository repository) {
        return new PatientRecordShareDetailViewModel(repository);
    }

    @Override
    public PatientRecordShareDetailViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }
}
