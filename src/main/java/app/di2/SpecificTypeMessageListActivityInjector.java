/*
 * Makes ActivityComponent extend SpecificTypeMessageListActivity's generated injector, so that
 * activity receives field injection at creation.
 */
package app.di2;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.drasazo.veldafen.module.message.SpecificTypeMessageListActivity_GeneratedInjector")
public class SpecificTypeMessageListActivityInjector {}
