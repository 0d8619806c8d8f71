package com.drasazo.veldafen.module.patient.viewmodel;

import c8.c_2;

import com.drasazo.veldafen.model.Repository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.w_2;

/**
 * get() builds a new ConsultListViewModel on each call. It reads the Repository from
 * repositoryProvider at that moment.
 */
@dagger.internal.x_2
@e_2
@w_2
public final class ConsultListViewModelFactory implements h_2<ConsultListViewModel> {
    private final c_2<Repository> repositoryProvider;

    public ConsultListViewModelFactory(c_2<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Every call allocates a new factory, and nothing is shared between calls.
     */
    public static ConsultListViewModelFactory create(c_2<Repository> repositoryProvider) {
        return new ConsultListViewModelFactory(repositoryProvider);
    }

    /**
     * Builds the view model straight from a Repository without a factory.
     */
    public static ConsultListViewModel newInstance(Repository repository) {
        return new ConsultListViewModel(repository);
    }

    @Override
    public ConsultListViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }
}
