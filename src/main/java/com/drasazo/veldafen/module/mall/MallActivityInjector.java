/*
 * Entry point installed in the activity component; HiltBaseActivity.inject() casts the component
 * to this interface to inject a MallActivity.
 */
package com.drasazo.veldafen.module.mall;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MallActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface MallActivityInjector {
    void injectMallActivity(MallActivity activity);
}
