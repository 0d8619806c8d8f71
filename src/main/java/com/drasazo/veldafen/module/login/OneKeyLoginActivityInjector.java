/*
 * Entry-point interface installed in the activity component, through which the framework injects
 * an OneKeyLoginActivity's fields.
 */
package com.drasazo.veldafen.module.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = OneKeyLoginActivity.class)
@GeneratedEntryPoint
public interface OneKeyLoginActivityInjector {
    void injectOneKeyLoginActivity(OneKeyLoginActivity activity);
}
