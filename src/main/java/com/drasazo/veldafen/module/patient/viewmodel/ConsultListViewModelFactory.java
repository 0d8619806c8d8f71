/*
 * Builds ConsultListViewModel instances for Dagger. get() pulls a Repository from the stored
 * provider and passes it to the constructor, so each call yields a new view model. The static
 * newInstance lets a caller that already holds a Repository build one without a provider.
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
public final class ConsultListViewModelFactory implements Factory<ConsultListViewModel> {
    private final Provider<Repository> repositoryProvider;

    public ConsultListViewModelFactory(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ConsultListViewModelFactory create(Provider<Repository> repositoryProvider) {
        return new ConsultListViewModelFactory(repositoryProvider);
    }

    public static ConsultListViewModel newInstance(Repository repository) {
        return new ConsultListViewModel(repository);
    }

    @Override
    public ConsultListViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }
}
