/*
 * Builds DispositionListViewModel instances for Dagger. get() asks the stored provider for a
 * Repository and hands it to the constructor, so every call returns a new view model. The static
 * newInstance serves callers that already hold a Repository and need no provider.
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
public final class DispositionListViewModelFactory implements Factory<DispositionListViewModel> {
    private final Provider<Repository> repositoryProvider;

    public DispositionListViewModelFactory(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static DispositionListViewModelFactory create(Provider<Repository> repositoryProvider) {
        return new DispositionListViewModelFactory(repositoryProvider);
    }

    public static DispositionListViewModel newInstance(Repository repository) {
        return new DispositionListViewModel(repository);
    }

    @Override
    public DispositionListViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }
}
