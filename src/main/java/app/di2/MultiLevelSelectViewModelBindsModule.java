/*
 * Installs MultiLevelSelectViewModel's binds module into ViewModelComponent, so Hilt's ViewModel
 * factory can construct it.
 */
package app.di2;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.drasazo.veldafen.widget.MultiLevelSelectViewModel_HiltModules.BindsModule")
public class MultiLevelSelectViewModelBindsModule {}
