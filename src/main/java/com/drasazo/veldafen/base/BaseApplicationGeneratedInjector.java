/*
 * Entry point installed in SingletonComponent whose one method lets Dagger generate members
 * injection for a BaseApplication; SingletonC implements it.
 */
package com.drasazo.veldafen.base;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = BaseApplication.class)
@GeneratedEntryPoint
public interface BaseApplicationGeneratedInjector {
    void injectBaseApplication(BaseApplication application);
}
