package com.drasazo.veldafen.module.patient.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.e_2;

import i7.d_2;
import i7.f_2;

import j6.h_2;
import j6.i_2;

/**
 * Holds both registrations for PatientRecordShareDetailViewModel. The private constructors prevent
 * instantiation, because only abstract or static members are used.
 */
@t6.a(topLevelClass = PatientRecordShareDetailViewModel.class)
public final class PatientRecordShareDetailViewModelModule {

    private PatientRecordShareDetailViewModelModule() {
    }

    @h_2
    @e_2(l6.f_2.class)
    public static abstract class PatientRecordShareDetailBindingModule {

        private PatientRecordShareDetailBindingModule() {
        }

        @d_2
        @f_2(PatientRecordShareDetailViewModel.class)
        @j6.a
        @dagger.hilt.android.internal.lifecycle.e_2
        public abstract ViewModel bindViewModel(PatientRecordShareDetailViewModel patientRecordShareDetailViewModel);
    }

    @h_2
    @e_2(l6.b_2.class)
    public static final class PatientRecordShareDetailKeyModule {

        private PatientRecordShareDetailKeyModule() {
        }

        @i_2
        @d_2
        @f_2(PatientRecordShareDetailViewModel.class)
        @dagger.hilt.android.internal.lifecycle.e_2.a
        public static boolean provideEnabled() {
            return true;
        }
    }
}
