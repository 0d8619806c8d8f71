package app.di2;

/**
 * FuzzySearchViewModel bindings. ViewModelComponent is created per ViewModel instance.
 */
@f7.a(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.drasazo.veldafen.module.patient.viewmodel.FuzzySearchViewModel_HiltModules.BindsModule")
public class FuzzySearchViewModelBindsModule {}
