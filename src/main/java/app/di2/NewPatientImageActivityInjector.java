/*
 * Makes ActivityComponent extend NewPatientImageActivity's generated injector, so that activity
 * receives field injection.
 */
package app.di2;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.drasazo.veldafen.module.patient.NewPatientImageActivity_GeneratedInjector")
public class NewPatientImageActivityInjector {}
