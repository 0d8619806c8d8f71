package com.drasazo.veldafen.module.patient.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.e_2;

import i7.d_2;
import i7.f_2;

import j6.h_2;
import j6.i_2;

/**
 * Holds both registrations for DispositionListViewModel. The private constructors block
 * instantiation, because only static or abstract members are used.
 */
@t6.a(topLevelClass = DispositionListViewModel.class)
public final class DispositionListViewModelModule {

    private DispositionListViewModelModule() {
    }

    @h_2
    @e_2(l6.b_2.class)
    public static final class DispositionListKeyModule {

        private DispositionListKeyModule() {
        }

        @i_2
        @d_2
        @f_2(DispositionListViewModel.class)
        @dagger.hilt.android.internal.lifecycle.e_2.a
        public static boolean provideEnabled() {
            return true;
        }
    }

    @h_2
    @e_2(l6.f_2.class)
    public static abstract class DispositionListBindingModule {

        private DispositionListBindingModule() {
        }

        @d_2
        @f_2(DispositionListViewModel.class)
        @j6.a
        @dagger.hilt.android.internal.lifecycle.e_2
        public abstract ViewModel bindViewModel(DispositionListViewModel dispositionListViewModel);
    }
}
