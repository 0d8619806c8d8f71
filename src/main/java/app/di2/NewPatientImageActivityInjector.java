package app.di2;

/**
 * NewPatientImageActivity injector. The PatientImageViewModel KeyModule is listed separately.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.drasazo.veldafen.module.patient.NewPatientImageActivity_GeneratedInjector")
public class NewPatientImageActivityInjector {}
