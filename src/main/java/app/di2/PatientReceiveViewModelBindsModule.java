package app.di2;

/**
 * ViewModelComponent scope means bindings are created per ViewModel, not per activity.
 */
@f7.a(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.drasazo.veldafen.module.patient.viewmodel.PatientReceiveViewModel_HiltModules.BindsModule")
public class PatientReceiveViewModelBindsModule {}
