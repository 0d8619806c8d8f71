package com.drasazo.veldafen.module.patient.viewmodel;

import c8.c_2;

import com.drasazo.veldafen.model.Repository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.w_2;

/**
 * get() builds a new MedicalRecordViewModel on each call, using the Repository that
 * repositoryProvider yields at that moment.
 */
@dagger.internal.x_2
@e_2
@w_2
public final class MedicalRecordViewModelFactory implements h_2<MedicalRecordViewModel> {
    private final c_2<Repository> repositoryProvider;

    public MedicalRecordViewModelFactory(c_2<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Each call allocates a new factory, and none is reused.
     */
    public static MedicalRecordViewModelFactory create(c_2<Repository> repositoryProvider) {
        return new MedicalRecordViewModelFactory(repositoryProvider);
    }

    /**
     * Builds the view model directly from a Repository without a factory.
     */
    public static MedicalRecordViewModel newInstance(Repository repository) {
        return new MedicalRecordViewModel(repository);
    }

    @Override
    public MedicalRecordViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }
}
