/*
 * Hilt entry point installed in the activity component; its single method performs member
 * injection into a given ChatDetailActivity.
 */
package com.drasazo.veldafen.module.communication;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ChatDetailActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ChatDetailInjector {
    void injectChatDetailActivity(ChatDetailActivity activity);
}
