package com.drasazo.veldafen.module.patient.viewmodel;

import c8.c_2;

import com.drasazo.veldafen.model.Repository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.w_2;

/**
 * get() builds a new PatientRecordShareListViewModel on every call. It reads the Repository from
 * repositoryProvider at that moment, not at construction.
 */
@dagger.internal.x_2
@e_2
@w_2
public final class PatientRecordShareListViewModelFactory implements h_2<PatientRecordShareListViewModel> {
    private final c_2<Repository> repositoryProvider;

    public PatientRecordShareListViewModelFactory(c_2<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Every call allocates a new factory, and no instance is shared.
     */
    public static PatientRecordShareListViewModelFactory create(c_2<Repository> repositoryProvider) {
        return new PatientRecordShareListViewModelFactory(repositoryProvider);
    }

    /**
     * Builds the view model directly from a Repository without a factory.
     */
    public static PatientRecordShareListViewModel newInstance(Repository repository) {
        return new PatientRecordShareListViewModel(repository);
    }

    @Override
    public PatientRecordShareListViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }
}
