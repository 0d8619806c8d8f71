package app.di2;

/**
 * PatientImageViewModel KeyModule under ActivityRetainedComponent. The package path must match
 * exactly.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.drasazo.veldafen.module.patient.viewmodel.PatientImageViewModel_HiltModules.KeyModule")
public class PatientImageViewModelKeyModule {}
