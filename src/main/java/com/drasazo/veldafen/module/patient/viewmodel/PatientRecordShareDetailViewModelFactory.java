package com.drasazo.veldafen.module.patient.viewmodel;

import c8.c_2;

import com.drasazo.veldafen.model.Repository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.w_2;

/**
 * get() builds a new PatientRecordShareDetailViewModel on every call. It reads the Repository from
 * repositoryProvider at that moment, not at construction.
 */
@dagger.internal.x_2
@e_2
@w_2
public final class PatientRecordShareDetailViewModelFactory implements h_2<PatientRecordShareDetailViewModel> {
    private final c_2<Repository> repositoryProvider;

    public PatientRecordShareDetailViewModelFactory(c_2<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Returns a new factory on each call, unlike the key-set providers, which share one instance.
     */
    public static PatientRecordShareDetailViewModelFactory create(c_2<Repository> repositoryProvider) {
        return new PatientRecordShareDetailViewModelFactory(repositoryProvider);
    }

    /**
     * Builds the view model straight from a Repository without a factory.
     */
    public static PatientRecordShareDetailViewModel newInstance(Repository repository) {
        return new PatientRecordShareDetailViewModel(repository);
    }

    @Override
    public PatientRecordShareDetailViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }
}
