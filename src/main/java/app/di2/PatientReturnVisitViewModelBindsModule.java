package app.di2;

/**
 * Lives under patient.viewmodel, not returnvisit, and the path must be kept exactly.
 */
@f7.a(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.drasazo.veldafen.module.patient.viewmodel.PatientReturnVisitViewModel_HiltModules.BindsModule")
public class PatientReturnVisitViewModelBindsModule {}
