/*
 * Makes ActivityComponent extend NewReturnVisitPlanActivity's generated injector, so that activity
 * receives field injection at creation.
 */
package app.di2;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.drasazo.veldafen.module.returnvisit.NewReturnVisitPlanActivity_GeneratedInjector")
public class NewReturnVisitPlanActivityInjector {}
