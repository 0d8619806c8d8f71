package app.di2;

/**
 * DiagnosisTypeViewModel sits in module.patient.ui, not in a viewmodel package.
 */
@f7.a(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.drasazo.veldafen.module.patient.ui.DiagnosisTypeViewModel_HiltModules.BindsModule")
public class DiagnosisTypeViewModelBindsModule {}
