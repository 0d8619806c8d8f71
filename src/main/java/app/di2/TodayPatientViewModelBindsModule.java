package app.di2;

/**
 * Separate from AllPatientViewModel, because each ViewModel needs its own Binds and Key pair.
 */
@f7.a(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.drasazo.veldafen.module.patient.viewmodel.TodayPatientViewModel_HiltModules.BindsModule")
public class TodayPatientViewModelBindsModule {}
