/*
 * Builds ChatDetailViewModel instances for injection: get() takes a Repository from the held
 * provider on each call and passes it to newInstance, so every call returns a new view model.
 */
package com.drasazo.veldafen.module.communication.viewModel;

import com.drasazo.veldafen.model.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatDetailViewModelFactory implements Factory<ChatDetailViewModel> {
    /**
     * Queried once per get() call; the provider decides whether the Repository is shared.
     */
    private final javax.inject.Provider<Repository> modelProvider;

    public ChatDetailViewModelFactory(javax.inject.Provider<Repository> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public ChatDetailViewModel get() {
        return newInstance(modelProvider.get());
    }

    public static ChatDetailViewModelFactory create(javax.inject.Provider<Repository> modelProvider) {
        return new ChatDetailViewModelFactory(modelProvider);
    }

    /**
     * Static path for callers that already hold a Repository.
     */
    public static ChatDetailViewModel newInstance(Repository model) {
        return new ChatDetailViewModel(model);
    }
}
