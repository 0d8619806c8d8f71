package com.drasazo.veldafen.module.communication.viewModel;

import com.drasazo.veldafen.model.Repository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.w_2;
import dagger.internal.x_2;

@e_2
@w_2
@x_2
public final class ClassicCaseSearchViewModelFactory implements h_2<ClassicCaseSearchViewModel> {
    private final c8.c_2<Repository> modelProvider;

    public ClassicCaseSearchViewModelFactory(c8.c_2<Repository> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public ClassicCaseSearchViewModel get() {
        // Calls modelProvider.get() each time, so every call builds a fresh view model.
        return newInstance(modelProvider.get());
    }

    public static ClassicCaseSearchViewModelFactory create(c8.c_2<Repository> modelProvider) {
        return new ClassicCaseSearchViewModelFactory(modelProvider);
    }

    /**
     * Takes the Repository directly and bypasses modelProvider, so the caller must supply it.
     */
    public static ClassicCaseSearchViewModel newInstance(Repository model) {
        return new ClassicCaseSearchViewModel(model);
    }
}
