package app.di2;

/**
 * The package is communication.viewModel with a capital M, unlike patient.viewmodel.
 */
@f7.a(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.drasazo.veldafen.module.communication.viewModel.BoundPatientListViewModel_HiltModules.BindsModule")
public class BoundPatientListViewModelBindsModule {}
