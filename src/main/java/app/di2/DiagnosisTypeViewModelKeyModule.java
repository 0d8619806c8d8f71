package app.di2;

/**
 * The path uses module.patient.ui, matching the BindsModule entry for DiagnosisTypeViewModel.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.drasazo.veldafen.module.patient.ui.DiagnosisTypeViewModel_HiltModules.KeyModule")
public class DiagnosisTypeViewModelKeyModule {}
