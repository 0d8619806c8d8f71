package com.drasazo.veldafen.module.patient.viewmodel;

import c8.c_2;

import com.drasazo.veldafen.model.Repository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.w_2;

/**
 * get() creates a new PatientReturnVisitViewModel on every call. It pulls the Repository from
 * repositoryProvider at that moment, not at construction.
 */
@dagger.internal.x_2
@e_2
@w_2
public final class PatientReturnVisitViewModelFactory implements h_2<PatientReturnVisitViewModel> {
    private final c_2<Repository> repositoryProvider;

    public PatientReturnVisitViewModelFactory(c_2<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Returns a new factory each call, and nothing is shared between calls.
     */
    public static PatientReturnVisitViewModelFactory create(c_2<Repository> repositoryProvider) {
        return new PatientReturnVisitViewModelFactory(repositoryProvider);
    }

    /**
     * Builds the view model straight from a Repository without a factory.
     */
    public static PatientReturnVisitViewModel newInstance(Repository repository) {
        return new PatientReturnVisitViewModel(repository);
    }

    @Override
    public PatientReturnVisitViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }
}
