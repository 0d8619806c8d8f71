package com.drasazo.veldafen.module.patient.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.e_2;

import i7.d_2;
import i7.f_2;

import j6.h_2;
import j6.i_2;

/**
 * Holds both registrations for ConsultListViewModel. The private constructors stop instantiation,
 * because only static or abstract members are used.
 */
@t6.a(topLevelClass = ConsultListViewModel.class)
public final class ConsultListViewModelModule {

    private ConsultListViewModelModule() {
    }

    @h_2
    @e_2(l6.b_2.class)
    public static final class ConsultListKeyModule {

        private ConsultListKeyModule() {
        }

        @i_2
        @d_2
        @f_2(ConsultListViewModel.class)
        @dagger.hilt.android.internal.lifecycle.e_2.a
        public static boolean provideEnabled() {
            return true;
        }
    }

    @h_2
    @e_2(l6.f_2.class)
    public static abstract class ConsultListBindingModule {

        private ConsultListBindingModule() {
        }

        @d_2
        @f_2(ConsultListViewModel.class)
        @j6.a
        @dagger.hilt.android.internal.lifecycle.e_2
        public abstract ViewModel bindViewModel(ConsultListViewModel consultListViewModel);
    }
}
