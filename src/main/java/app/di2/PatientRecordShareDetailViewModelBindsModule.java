package app.di2;

/**
 * This is a long class path, and a typo here is not caught at compile time.
 */
@f7.a(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.drasazo.veldafen.module.patient.viewmodel.PatientRecordShareDetailViewModel_HiltModules.BindsModule")
public class PatientRecordShareDetailViewModelBindsModule {}
