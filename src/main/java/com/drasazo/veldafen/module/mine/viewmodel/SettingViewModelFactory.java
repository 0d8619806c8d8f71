/*
 * Supplies SettingViewModel instances to the injection graph: the factory keeps a Provider of
 * Repository, and each get() obtains a Repository from it and passes it to newInstance, which
 * invokes the view model constructor.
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
public final class SettingViewModelFactory implements Factory<SettingViewModel> {
    private final Provider<Repository> repositoryProvider;

    public SettingViewModelFactory(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SettingViewModel get() {
        // A new SettingViewModel comes out of every call; whether the Repository is shared depends
        // on the provider's scoping.
        return newInstance(repositoryProvider.get());
    }

    public static SettingViewModelFactory create(Provider<Repository> repositoryProvider) {
        return new SettingViewModelFactory(repositoryProvider);
    }

    public static SettingViewModel newInstance(Repository repository) {
        return new SettingViewModel(repository);
    }
}
