/*
 * Dagger-generated factory for PatientImageViewModel. create stores the Repository provider, get
 * fetches a Repository on each call, and newInstance passes it to the view model's constructor.
 * newInstance can also be called directly.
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
public final class PatientImageViewModelFactory implements Factory<PatientImageViewModel> {
    private final Provider<Repository> modelProvider;

    public PatientImageViewModelFactory(Provider<Repository> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public PatientImageViewModel get() {
        // No caching: two calls give two distinct view models.
        return newInstance(modelProvider.get());
    }

    public static PatientImageViewModelFactory create(Provider<Repository> modelProvider) {
        return new PatientImageViewModelFactory(modelProvider);
    }

    public static PatientImageViewModel newInstance(Repository model) {
        return new PatientImageViewModel(model);
    }
}
