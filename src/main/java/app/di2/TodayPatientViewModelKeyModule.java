package app.di2;

/**
 * TodayPatientViewModel KeyModule. Renaming the ViewModel means editing this string.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.drasazo.veldafen.module.patient.viewmodel.TodayPatientViewModel_HiltModules.KeyModule")
public class TodayPatientViewModelKeyModule {}
