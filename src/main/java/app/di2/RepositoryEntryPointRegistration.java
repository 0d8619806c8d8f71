/*
 * Makes SingletonComponent extend RepositoryEntryPoint, exposing its accessors from the
 * application-wide component.
 */
package app.di2;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", entryPoints = "com.drasazo.veldafen.di.RepositoryEntryPoint")
public class RepositoryEntryPointRegistration {}
