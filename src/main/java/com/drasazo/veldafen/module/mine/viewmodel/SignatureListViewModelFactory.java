/*
 * Supplies SignatureListViewModel instances to the injection graph: the factory holds a Provider
 * of Repository, and each get() pulls a Repository from it and hands it to newInstance, which
 * calls the view model constructor.
 */
package com.drasazo.veldafen.module.mine.viewmodel;

import com.drasazo.veldafen.model.Repository;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SignatureListViewModelFactory implements Factory<SignatureListViewModel> {
    private final Provider<Repository> repositoryProvider;

    public SignatureListViewModelFactory(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SignatureListViewModel get() {
        // A fresh view model is made on every call; whether the Repository is shared depends on
        // how the provider is scoped.
        return newInstance(repositoryProvider.get());
    }

    public static SignatureListViewModelFactory create(Provider<Repository> repositoryProvider) {
        return new SignatureListViewModelFactory(repositoryProvider);
    }

    public static SignatureListViewModel newInstance(Repository repository) {
        return new SignatureListViewModel(repository);
    }
}
