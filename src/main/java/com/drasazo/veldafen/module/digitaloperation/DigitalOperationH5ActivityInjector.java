/*
 * Hilt entry point for the activity component; InjectableBaseActivity.injectOnce casts
 * generatedComponent to it and calls injectDigitalOperationH5Activity to fill the activity's
 * injected fields.
 */
package com.drasazo.veldafen.module.digitaloperation;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = DigitalOperationH5Activity.class
)
public interface DigitalOperationH5ActivityInjector {

    void injectDigitalOperationH5Activity(DigitalOperationH5Activity activity);
}
