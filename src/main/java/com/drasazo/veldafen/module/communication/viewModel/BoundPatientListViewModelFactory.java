/*
 * Builds BoundPatientListViewModel instances for injection: get() takes a Repository from the held
 * provider on each call and hands it to newInstance, so every call returns a new view model.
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
public final class BoundPatientListViewModelFactory implements Factory<BoundPatientListViewModel> {
    /**
     * Queried once per get() call, so the provider decides whether each view model shares one
     * Repository or gets its own.
     */
    private final javax.inject.Provider<Repository> modelProvider;

    public BoundPatientListViewModelFactory(javax.inject.Provider<Repository> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public BoundPatientListViewModel get() {
        return newInstance(modelProvider.get());
    }

    public static BoundPatientListViewModelFactory create(javax.inject.Provider<Repository> modelProvider) {
        return new BoundPatientListViewModelFactory(modelProvider);
    }

    /**
     * Static path for callers that already hold a Repository and need no provider.
     */
    public static BoundPatientListViewModel newInstance(Repository model) {
        return new BoundPatientListViewModel(model);
    }
}
