/*
 * Dagger-generated factory that builds a NewMedicalHistoryViewModel from a Repository provider.
 * The generated component calls create once to wrap the provider. Each later get asks the provider
 * for a Repository and hands it to newInstance, which can also be called directly with a
 * Repository already in hand.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import com.drasazo.veldafen.model.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewMedicalHistoryViewModelFactory implements Factory<NewMedicalHistoryViewModel> {
    private final Provider<Repository> modelProvider;

    public NewMedicalHistoryViewModelFactory(Provider<Repository> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public NewMedicalHistoryViewModel get() {
        // Nothing is cached here: every call builds a new view model, and whether the Repository
        // is shared depends on the provider's scope.
        return newInstance(modelProvider.get());
    }

    public static NewMedicalHistoryViewModelFactory create(Provider<Repository> modelProvider) {
        return new NewMedicalHistoryViewModelFactory(modelProvider);
    }

    public static NewMedicalHistoryViewModel newInstance(Repository model) {
        return new NewMedicalHistoryViewModel(model);
    }
}
