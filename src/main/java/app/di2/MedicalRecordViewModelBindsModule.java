package app.di2;

/**
 * MedicalRecordViewModel bindings. MedicalRecordActivity is listed separately.
 */
@f7.a(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.drasazo.veldafen.module.patient.viewmodel.MedicalRecordViewModel_HiltModules.BindsModule")
public class MedicalRecordViewModelBindsModule {}
