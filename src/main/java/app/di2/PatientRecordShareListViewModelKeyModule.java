package app.di2;

/**
 * Names the same ViewModel as its BindsModule entry, not the Detail variant.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.drasazo.veldafen.module.patient.viewmodel.PatientRecordShareListViewModel_HiltModules.KeyModule")
public class PatientRecordShareListViewModelKeyModule {}
