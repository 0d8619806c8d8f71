package com.drasazo.veldafen.module.mall;

import dagger.hilt.InstallIn;

@InstallIn(l6.a.class)
@t6.a(topLevelClass = MallActivity.class)
@v6.e_2
public interface MallActivityInjector {
    /**
     * Called once per activity instance from HiltBaseActivity.inject.
     */
    void injectActivity(MallActivity activity);
}
