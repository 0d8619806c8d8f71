package com.drasazo.veldafen.module.mine.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import j6.i_2;

@t6.a(
        topLevelClass = SignatureDetailViewModel.class
)
public final class SignatureDetailViewModelModule {
    @j6.h_2
    @InstallIn(l6.f_2.class)
    public abstract static class SignatureDetailViewModelBindsModule {
        @i7.d_2
        @i7.f_2(SignatureDetailViewModel.class)
        @j6.a
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(SignatureDetailViewModel viewModel);

        private SignatureDetailViewModelBindsModule() {
        }
    }

    @j6.h_2
    @InstallIn(l6.b_2.class)
    public final static class SignatureDetailViewModelKeyModule {
        @i7.d_2
        @i7.f_2(SignatureDetailViewModel.class)
        @i_2
        @HiltViewModelMap.KeySet
        public static boolean provideKey() {
            return true;
        }

        private SignatureDetailViewModelKeyModule() {
        }
    }

    private SignatureDetailViewModelModule() {
    }
}
