package app.di2;

/**
 * Key side for FuzzySearchViewModel, and it must mirror the BindsModule path.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.drasazo.veldafen.module.patient.viewmodel.FuzzySearchViewModel_HiltModules.KeyModule")
public class FuzzySearchViewModelKeyModule {}
