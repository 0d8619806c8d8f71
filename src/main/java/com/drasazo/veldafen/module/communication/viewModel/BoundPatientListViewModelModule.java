package com.drasazo.veldafen.module.communication.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.e_2;

import i7.d_2;
import i7.f_2;

import j6.h_2;
import j6.i_2;

/**
 * Holds the two nested modules that register BoundPatientListViewModel. The private constructor
 * means it is never instantiated.
 */
@t6.a(topLevelClass = BoundPatientListViewModel.class)
public final class BoundPatientListViewModelModule {
    private BoundPatientListViewModelModule() {}

    // Registers the view model's key in the Hilt view model key set.
    @h_2
    @e_2(l6.b_2.class)
    public static final class BoundPatientListViewModelKeyModule {
        private BoundPatientListViewModelKeyModule() {}

        @d_2
        @f_2(BoundPatientListViewModel.class)
        @i_2
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            // Always returns true. BoundPatientListViewModelKeyProvider.isEnabled() returns this
            // value.
            return true;
        }
    }

    // Binds the view model into the Hilt view model map.
    @h_2
    @e_2(l6.f_2.class)
    public abstract static class BindsModule {
        private BindsModule() {}

        @d_2
        @f_2(BoundPatientListViewModel.class)
        @j6.a
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(BoundPatientListViewModel vm);
    }
}
