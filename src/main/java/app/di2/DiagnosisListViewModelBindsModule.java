package app.di2;

/**
 * DiagnosisListViewModel is in module.patient.viewmodel, unlike DiagnosisTypeViewModel in ui.
 */
@f7.a(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.drasazo.veldafen.module.patient.viewmodel.DiagnosisListViewModel_HiltModules.BindsModule")
public class DiagnosisListViewModelBindsModule {}
