/*
 * Makes ActivityComponent extend OneKeyLoginActivity's generated injector, so that activity
 * receives field injection.
 */
package app.di2;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.drasazo.veldafen.module.login.OneKeyLoginActivity_GeneratedInjector")
public class OneKeyLoginActivityInjector {}
