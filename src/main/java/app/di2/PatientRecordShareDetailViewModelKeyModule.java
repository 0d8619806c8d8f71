package app.di2;

/**
 * Paired with the BindsModule entry, and both must name the same ViewModel.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.drasazo.veldafen.module.patient.viewmodel.PatientRecordShareDetailViewModel_HiltModules.KeyModule")
public class PatientRecordShareDetailViewModelKeyModule {}
