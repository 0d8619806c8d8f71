/*
 * Supplies SignatureDetailViewModel instances to the injection graph: the factory stores a
 * Provider of Repository, and each get() asks it for a Repository and passes that to newInstance,
 * which calls the view model constructor.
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
public final class SignatureDetailViewModelFactory implements Factory<SignatureDetailViewModel> {
    private final Provider<Repository> repositoryProvider;

    public SignatureDetailViewModelFactory(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SignatureDetailViewModel get() {
        // Each call yields a new view model; the same Repository is reused across calls only when
        // the provider returns one instance every time.
        return newInstance(repositoryProvider.get());
    }

    public static SignatureDetailViewModelFactory create(Provider<Repository> repositoryProvider) {
        return new SignatureDetailViewModelFactory(repositoryProvider);
    }

    public static SignatureDetailViewModel newInstance(Repository repository) {
        return new SignatureDetailViewModel(repository);
    }
}
