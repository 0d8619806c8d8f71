package com.drasazo.veldafen.module.mine.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import j6.i_2;

@t6.a(
        topLevelClass = CouponDetailViewModel.class
)
public final class CouponDetailViewModelModule {
    @j6.h_2
    @InstallIn(l6.f_2.class)
    public abstract static class CouponDetailViewModelBindsModule {
        @i7.d_2
        @i7.f_2(CouponDetailViewModel.class)
        @j6.a
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(CouponDetailViewModel viewModel);

        private CouponDetailViewModelBindsModule() {
        }
    }

    @j6.h_2
    @InstallIn(l6.b_2.class)
    public final static class CouponDetailViewModelKeyModule {
        @i7.d_2
        @i7.f_2(CouponDetailViewModel.class)
        @i_2
        @HiltViewModelMap.KeySet
        public static boolean provideKey() {
            return true;
        }

        private CouponDetailViewModelKeyModule() {
        }
    }

    private CouponDetailViewModelModule() {
    }
}
