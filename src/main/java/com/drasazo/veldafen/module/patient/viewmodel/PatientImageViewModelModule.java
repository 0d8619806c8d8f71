package com.drasazo.veldafen.module.patient.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.e_2;

import i7.d_2;
import i7.f_2;

import j6.h_2;
import j6.i_2;

/**
 * Holds the two registrations for PatientImageViewModel. The private constructors prevent
 * instantiation, because only abstract or static members are used.
 */
@t6.a(topLevelClass = PatientImageViewModel.class)
public final class PatientImageViewModelModule {

    private PatientImageViewModelModule() {
    }

    @h_2
    @e_2(l6.f_2.class)
    public static abstract class PatientImageBindingModule {

        private PatientImageBindingModule() {
        }

        @d_2
        @f_2(PatientImageViewModel.class)
        @j6.a
        @dagger.hilt.android.internal.lifecycle.e_2
        public abstract ViewModel bindViewModel(PatientImageViewModel patientImageViewModel);
    }

    @h_2
    @e_2(l6.b_2.class)
    public static final class PatientImageKeyModule {

        private PatientImageKeyModule() {
        }

        @i_2
        @d_2
        @f_2(PatientImageViewModel.class)
        @dagger.hilt.android.internal.lifecycle.e_2.a
        public static boolean provideEnabled() {
            return true;
        }
    }
}
