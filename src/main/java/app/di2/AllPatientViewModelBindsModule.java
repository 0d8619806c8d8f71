package app.di2;

/**
 * AllPatientViewModel bindings in ViewModelComponent. AllPatientFragment has its own entry.
 */
@f7.a(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.drasazo.veldafen.module.patient.viewmodel.AllPatientViewModel_HiltModules.BindsModule")
public class AllPatientViewModelBindsModule {}
