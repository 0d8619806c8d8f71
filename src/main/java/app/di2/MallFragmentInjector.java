/*
 * Makes FragmentComponent extend MallFragment's generated injector, so that fragment receives
 * field injection.
 */
package app.di2;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.drasazo.veldafen.module.mall.MallFragment_GeneratedInjector")
public class MallFragmentInjector {}
