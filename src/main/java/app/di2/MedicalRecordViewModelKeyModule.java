package app.di2;

/**
 * Key side for MedicalRecordViewModel, so keep it in step with its BindsModule.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.drasazo.veldafen.module.patient.viewmodel.MedicalRecordViewModel_HiltModules.KeyModule")
public class MedicalRecordViewModelKeyModule {}
