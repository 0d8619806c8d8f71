package com.drasazo.veldafen.module.patient.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.e_2;

import i7.d_2;
import i7.f_2;

import j6.h_2;
import j6.i_2;

/**
 * Holds both registrations for NewPatientImageViewModel. The private constructors block
 * instantiation, because only abstract or static members are used.
 */
@t6.a(topLevelClass = NewPatientImageViewModel.class)
public final class NewPatientImageViewModelModule {

    private NewPatientImageViewModelModule() {
    }

    @h_2
    @e_2(l6.f_2.class)
    public static abstract class NewPatientImageBindingModule {

        private NewPatientImageBindingModule() {
        }

        @d_2
        @f_2(NewPatientImageViewModel.class)
        @j6.a
        @dagger.hilt.android.internal.lifecycle.e_2
        public abstract ViewModel bindViewModel(NewPatientImageViewModel newPatientImageViewModel);
    }

    @h_2
    @e_2(l6.b_2.class)
    public static final class NewPatientImageKeyModule {

        private NewPatientImageKeyModule() {
        }

        @i_2
        @d_2
        @f_2(NewPatientImageViewModel.class)
        @dagger.hilt.android.internal.lifecycle.e_2.a
        public static boolean provideEnabled() {
            return true;
        }
    }
}
