/*
 * Makes ActivityComponent extend NewMedicalHistoryActivity's generated injector, so that activity
 * receives field injection.
 */
package app.di2;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.drasazo.veldafen.module.patient.NewMedicalHistoryActivity_GeneratedInjector")
public class NewMedicalHistoryActivityInjector {}
