package com.drasazo.veldafen.module.order;

import dagger.hilt.InstallIn;

import app.di.scopes.c_2;

@InstallIn(c_2.class)
@t6.a(
    topLevelClass = OrderFragment.class
)
@v6.e_2
public interface OrderFragmentComponent {
    void inject(OrderFragment fragment);
}
