/*
 * Supplies CouponDetailViewModel instances to the injection graph: the factory keeps a Provider of
 * Repository, and each get() asks that provider for a Repository and passes it to newInstance,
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
public final class CouponDetailViewModelFactory implements Factory<CouponDetailViewModel> {
    private final Provider<Repository> repositoryProvider;

    public CouponDetailViewModelFactory(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CouponDetailViewModel get() {
        // A new view model is built on every call; whether the Repository is shared between calls
        // depends on how the provider itself is scoped.
        return newInstance(repositoryProvider.get());
    }

    public static CouponDetailViewModelFactory create(Provider<Repository> repositoryProvider) {
        return new CouponDetailViewModelFactory(repositoryProvider);
    }

    public static CouponDetailViewModel newInstance(Repository repository) {
        return new CouponDetailViewModel(repository);
    }
}
