package com.drasazo.veldafen.module.communication.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.e_2;

import i7.d_2;
import i7.f_2;

import j6.h_2;
import j6.i_2;

/**
 * Holds the two nested modules that register ClassicCaseSearchViewModel. The private constructor
 * means it is never instantiated.
 */
@t6.a(topLevelClass = ClassicCaseSearchViewModel.class)
public final class ClassicCaseSearchViewModelModule {
    private ClassicCaseSearchViewModelModule() {}

    // Registers the view model's key in the Hilt view model key set.
    @h_2
    @e_2(l6.b_2.class)
    public static final class ClassicCaseSearchKeyModule {
        private ClassicCaseSearchKeyModule() {}

        @d_2
        @f_2(ClassicCaseSearchViewModel.class)
        @i_2
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            // Always returns true. ClassicCaseSearchKeyProvider.isEnabled() returns this value.
            return true;
        }
    }

    // Binds the view model into the Hilt view model map.
    @h_2
    @e_2(l6.f_2.class)
    public abstract static class BindsModule {
        private BindsModule() {}

        @d_2
        @f_2(ClassicCaseSearchViewModel.class)
        @j6.a
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(ClassicCaseSearchViewModel vm);
    }
}
