package app.di2;

/**
 * PatientSearchViewModel differs from FuzzySearchViewModel, though both sit in patient.viewmodel.
 */
@f7.a(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.drasazo.veldafen.module.patient.viewmodel.PatientSearchViewModel_HiltModules.BindsModule")
public class PatientSearchViewModelBindsModule {}
