/*
 * Installs NetworkModule into Hilt's SingletonComponent, so its bindings are available across the
 * app.
 */
package app.di2;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", modules = "com.drasazo.veldafen.di.NetworkModule")
public class NetworkModuleRegistration {}
