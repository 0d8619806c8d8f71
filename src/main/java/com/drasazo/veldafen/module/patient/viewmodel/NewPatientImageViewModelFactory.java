package com.drasazo.veldafen.module.patient.viewmodel;

import c8.c_2;

import com.drasazo.veldafen.model.Repository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.w_2;

/**
 * get() creates a new NewPatientImageViewModel on every call, using whatever Repository
 * repositoryProvider yields at that moment.
 */
@dagger.internal.x_2
@e_2
@w_2
public final class NewPatientImageViewModelFactory implements h_2<NewPatientImageViewModel> {
    private final c_2<Repository> repositoryProvider;

    public NewPatientImageViewModelFactory(c_2<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Each call allocates a new factory, and no instance is shared.
     */
    public static NewPatientImageViewModelFactory create(c_2<Repository> repositoryProvider) {
        return new NewPatientImageViewModelFactory(repositoryProvider);
    }

    /**
     * Builds the view model directly from a Repository without a factory.
     */
    public static NewPatientImageViewModel newInstance(Repository repository) {
        return new NewPatientImageViewModel(repository);
    }

    @Override
    public NewPatientImageViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }
}
