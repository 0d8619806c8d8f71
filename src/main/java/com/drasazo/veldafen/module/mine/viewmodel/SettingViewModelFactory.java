package com.drasazo.veldafen.module.mine.viewmodel;

import com.drasazo.veldafen.model.Repository;

import c8.c_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingViewModelFactory implements Factory<SettingViewModel> {
    private final c_2<Repository> repositoryProvider;

    public SettingViewModelFactory(c_2<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SettingViewModel get() {
        return newInstance(repositoryProvider.get());
    }

    public static SettingViewModelFactory create(c_2<Repository> repositoryProvider) {
        return new SettingViewModelFactory(repositoryProvider);
    }

    /**
     * Builds the view model directly from a Repository, without a factory instance.
     */
    public static SettingViewModel newInstance(Repository repository) {
        return new SettingViewModel(repository);
    }
}
