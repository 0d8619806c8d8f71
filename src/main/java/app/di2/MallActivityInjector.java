/*
 * Makes ActivityComponent extend MallActivity's generated injector, so that activity receives
 * field injection.
 */
package app.di2;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.drasazo.veldafen.module.mall.MallActivity_GeneratedInjector")
public class MallActivityInjector {}
