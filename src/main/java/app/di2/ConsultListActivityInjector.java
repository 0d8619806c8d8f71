/*
 * Makes ActivityComponent extend ConsultListActivity's generated injector, so that activity
 * receives field injection.
 */
package app.di2;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.drasazo.veldafen.module.patient.ConsultListActivity_GeneratedInjector")
public class ConsultListActivityInjector {}
