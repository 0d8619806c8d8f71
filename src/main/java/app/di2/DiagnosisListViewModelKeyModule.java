package app.di2;

/**
 * KeyModule matching DiagnosisListViewModel's BindsModule, so keep the paths in sync.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.drasazo.veldafen.module.patient.viewmodel.DiagnosisListViewModel_HiltModules.KeyModule")
public class DiagnosisListViewModelKeyModule {}
