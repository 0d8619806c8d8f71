package app.di2;

/**
 * Every KeyModule here targets ActivityRetainedComponent, so keep AllPatientViewModel's entry
 * consistent.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.drasazo.veldafen.module.patient.viewmodel.AllPatientViewModel_HiltModules.KeyModule")
public class AllPatientViewModelKeyModule {}
