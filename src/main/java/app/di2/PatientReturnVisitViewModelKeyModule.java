package app.di2;

/**
 * Key side for PatientReturnVisitViewModel, in the same package as its BindsModule entry.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.drasazo.veldafen.module.patient.viewmodel.PatientReturnVisitViewModel_HiltModules.KeyModule")
public class PatientReturnVisitViewModelKeyModule {}
