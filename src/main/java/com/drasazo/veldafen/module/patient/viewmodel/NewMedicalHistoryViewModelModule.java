package com.drasazo.veldafen.module.patient.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.e_2;

import i7.d_2;
import i7.f_2;

import j6.h_2;
import j6.i_2;

/**
 * Holds the two registrations for NewMedicalHistoryViewModel. Private constructors here and in the
 * nested classes stop instantiation, because only abstract or static members are ever used.
 */
@t6.a(topLevelClass = NewMedicalHistoryViewModel.class)
public final class NewMedicalHistoryViewModelModule {

    private NewMedicalHistoryViewModelModule() {
    }

    @h_2
    @e_2(l6.f_2.class)
    public static abstract class NewMedicalHistoryBindingModule {

        private NewMedicalHistoryBindingModule() {
        }

        @d_2
        @f_2(NewMedicalHistoryViewModel.class)
        @j6.a
        @dagger.hilt.android.internal.lifecycle.e_2
        public abstract ViewModel bindViewModel(NewMedicalHistoryViewModel newMedicalHistoryViewModel);
    }

    @h_2
    @e_2(l6.b_2.class)
    public static final class NewMedicalHistoryKeyModule {

        private NewMedicalHistoryKeyModule() {
        }

        @i_2
        @d_2
        @f_2(NewMedicalHistoryViewModel.class)
        @dagger.hilt.android.internal.lifecycle.e_2.a
        public static boolean provideEnabled() {
            return true;
        }
    }
}
