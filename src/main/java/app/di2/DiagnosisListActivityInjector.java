package app.di2;

/**
 * DiagnosisListActivity injector under ActivityComponent. The string path is not checked.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.drasazo.veldafen.module.patient.DiagnosisListActivity_GeneratedInjector")
public class DiagnosisListActivityInjector {}
