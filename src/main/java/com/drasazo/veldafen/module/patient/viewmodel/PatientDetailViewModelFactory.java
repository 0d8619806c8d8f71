/*
 * Dagger-generated factory for PatientDetailViewModel. create wraps a Repository provider, and get
 * pulls a Repository from it on every call. newInstance, which can also be used on its own, passes
 * that Repository to the view model's constructor.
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
public final class PatientDetailViewModelFactory implements Factory<PatientDetailViewModel> {
    private final Provider<Repository> modelProvider;

    public PatientDetailViewModelFactory(Provider<Repository> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public PatientDetailViewModel get() {
        // Each call yields a new view model; the provider alone decides whether the Repository
        // behind it is shared.
        return newInstance(modelProvider.get());
    }

    public static PatientDetailViewModelFactory create(Provider<Repository> modelProvider) {
        return new PatientDetailViewModelFactory(modelProvider);
    }

    public static PatientDetailViewModel newInstance(Repository model) {
        return new PatientDetailViewModel(model);
    }
}
