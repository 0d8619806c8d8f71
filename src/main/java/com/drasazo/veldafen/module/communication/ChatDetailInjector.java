package com.drasazo.veldafen.module.communication;

import dagger.hilt.InstallIn;

import components.ActivityComponent;

/**
 * Hilt installs this entry point in the activity component so it can inject fields into
 * ChatDetailActivity.
 */
@InstallIn(ActivityComponent.class)
@codegen.OriginatingElement(topLevelClass = ChatDetailActivity.class)
@internal.GeneratedEntryPoint
public interface ChatDetailInjector {
    void inject(ChatDetailActivity activity);
}
