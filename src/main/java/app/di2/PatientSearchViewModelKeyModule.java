package app.di2;

/**
 * PatientSearchViewModel KeyModule. A wrong path here is not a compile error.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.drasazo.veldafen.module.patient.viewmodel.PatientSearchViewModel_HiltModules.KeyModule")
public class PatientSearchViewModelKeyModule {}
