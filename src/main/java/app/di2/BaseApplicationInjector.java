/*
 * Makes SingletonComponent extend BaseApplication's generated injector, so the application object
 * receives field injection.
 */
package app.di2;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", entryPoints = "com.drasazo.veldafen.base.BaseApplication_GeneratedInjector")
public class BaseApplicationInjector {}
