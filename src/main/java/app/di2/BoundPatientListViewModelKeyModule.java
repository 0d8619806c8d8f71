package app.di2;

/**
 * Keep the capital M in viewModel, because the path must match the class exactly.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.drasazo.veldafen.module.communication.viewModel.BoundPatientListViewModel_HiltModules.KeyModule")
public class BoundPatientListViewModelKeyModule {}
