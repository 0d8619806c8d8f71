package app.di2;

/**
 * This list ViewModel is distinct from PatientRecordShareDetailViewModel, so don't swap the two
 * paths.
 */
@f7.a(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.drasazo.veldafen.module.patient.viewmodel.PatientRecordShareListViewModel_HiltModules.BindsModule")
public class PatientRecordShareListViewModelBindsModule {}
