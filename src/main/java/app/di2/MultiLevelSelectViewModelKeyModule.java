/*
 * Installs MultiLevelSelectViewModel's key module into ActivityRetainedComponent, marking it as
 * one Hilt's factory may create.
 */
package app.di2;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.drasazo.veldafen.widget.MultiLevelSelectViewModel_HiltModules.KeyModule")
public class MultiLevelSelectViewModelKeyModule {}
