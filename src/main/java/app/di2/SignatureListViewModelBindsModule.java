/*
 * Installs SignatureListViewModel's binds module into ViewModelComponent, so Hilt's ViewModel
 * factory can construct that ViewModel.
 */
package app.di2;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.drasazo.veldafen.module.mine.viewmodel.SignatureListViewModel_HiltModules.BindsModule")
public class SignatureListViewModelBindsModule {}
