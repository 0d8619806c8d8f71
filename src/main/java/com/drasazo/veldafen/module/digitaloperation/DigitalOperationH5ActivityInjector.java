package com.drasazo.veldafen.module.digitaloperation;

import dagger.hilt.InstallIn;

import app.di.scopes.a;

@InstallIn(a.class)
@v6.e_2
@t6.a(
        topLevelClass = DigitalOperationH5Activity.class
)
public interface DigitalOperationH5ActivityInjector {

    /**
     * Called from InjectableBaseActivity.injectOnce to fill this activity's injected fields.
     */
    void inject(DigitalOperationH5Activity activity);
}
