package com.drasazo.veldafen.module.patient.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.e_2;

import i7.d_2;
import i7.f_2;

import j6.h_2;
import j6.i_2;

/**
 * Holds both registrations for PatientReturnVisitViewModel. The private constructors stop
 * instantiation, because only static or abstract members are used.
 */
@t6.a(topLevelClass = PatientReturnVisitViewModel.class)
public final class PatientReturnVisitViewModelModule {

    private PatientReturnVisitViewModelModule() {
    }

    @h_2
    @e_2(l6.f_2.class)
    public static abstract class PatientReturnVisitBindingModule {

        private PatientReturnVisitBindingModule() {
        }

        @d_2
        @f_2(PatientReturnVisitViewModel.class)
        @j6.a
        @dagger.hilt.android.internal.lifecycle.e_2
        public abstract ViewModel bindViewModel(PatientReturnVisitViewModel patientReturnVisitViewModel);
    }

    @h_2
    @e_2(l6.b_2.class)
    public static final class PatientReturnVisitKeyModule {

        private PatientReturnVisitKeyModule() {
        }

        @i_2
        @d_2
        @f_2(PatientReturnVisitViewModel.class)
        @dagger.hilt.android.internal.lifecycle.e_2.a
        public static boolean provideEnabled() {
            return true;
        }
    }
}
