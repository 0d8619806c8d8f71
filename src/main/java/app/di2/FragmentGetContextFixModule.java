/*
 * Installs Hilt's wrapped FragmentGetContextFix module into SingletonComponent, so its flag
 * binding is available app-wide.
 */
package app.di2;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", modules = "dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule")
public class FragmentGetContextFixModule {}
