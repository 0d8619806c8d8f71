package app.di2;

/**
 * NewMedicalHistoryActivity injector under ActivityComponent. The string path is not
 * compiler-checked.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.drasazo.veldafen.module.patient.NewMedicalHistoryActivity_GeneratedInjector")
public class NewMedicalHistoryActivityInjector {}
