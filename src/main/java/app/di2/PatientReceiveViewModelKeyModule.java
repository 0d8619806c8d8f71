package app.di2;

/**
 * Key side for PatientReceiveViewModel. ActivityRetainedComponent outlives configuration changes.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.drasazo.veldafen.module.patient.viewmodel.PatientReceiveViewModel_HiltModules.KeyModule")
public class PatientReceiveViewModelKeyModule {}
