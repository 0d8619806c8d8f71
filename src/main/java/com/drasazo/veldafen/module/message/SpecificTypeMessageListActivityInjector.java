/*
 * Declares the activity-component entry point that HiltBaseActivity casts its component to so it
 * can inject a SpecificTypeMessageListActivity.
 */
package com.drasazo.veldafen.module.message;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SpecificTypeMessageListActivity.class)
@GeneratedEntryPoint
public interface SpecificTypeMessageListActivityInjector {

    void injectSpecificTypeMessageListActivity(SpecificTypeMessageListActivity activity);
}
