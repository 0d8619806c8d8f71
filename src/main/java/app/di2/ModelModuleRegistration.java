/*
 * Installs ModelModule into Hilt's SingletonComponent, so its bindings are available app-wide.
 */
package app.di2;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", modules = "com.drasazo.veldafen.di.ModelModule")
public class ModelModuleRegistration {}
