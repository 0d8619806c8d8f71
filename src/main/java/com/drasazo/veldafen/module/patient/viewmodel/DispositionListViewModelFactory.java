package com.drasazo.veldafen.module.patient.viewmodel;

import c8.c_2;

import com.drasazo.veldafen.model.Repository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.w_2;

/**
 * get() creates a new DispositionListViewModel on each call, using the Repository that
 * repositoryProvider yields at that moment.
 */
@dagger.internal.x_2
@e_2
@w_2
public final class DispositionListViewModelFactory implements h_2<DispositionListViewModel> {
    private final c_2<Repository> repositoryProvider;

    public DispositionListViewModelFactory(c_2<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Returns a new factory on every call, unlike the key-set providers, which share one instance.
     */
    public static DispositionListViewModelFactory create(c_2<Repository> repositoryProvider) {
        return new DispositionListViewModelFactory(repositoryProvider);
    }

    /**
     * Builds the view model straight from a Repository without a factory.
     */
    public static DispositionListViewModel newInstance(Repository repository) {
        return new DispositionListViewModel(repository);
    }

    @Override
    public DispositionListViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }
}
