/*
 * Supplies CouponListViewModel instances to the injection graph: the factory holds a Provider of
 * Repository, and each get() draws a Repository from it and hands it to newInstance, which runs
 * the view model constructor.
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
public final class CouponListViewModelFactory implements Factory<CouponListViewModel> {
    private final Provider<Repository> repositoryProvider;

    public CouponListViewModelFactory(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CouponListViewModel get() {
        // Every call builds a fresh view model; the Repository is shared between calls only if the
        // provider returns the same instance each time.
        return newInstance(repositoryProvider.get());
    }

    public static CouponListViewModelFactory create(Provider<Repository> repositoryProvider) {
        return new CouponListViewModelFactory(repositoryProvider);
    }

    public static CouponListViewModel newInstance(Repository repository) {
        return new CouponListViewModel(repository);
    }
}
