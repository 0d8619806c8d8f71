package app.di2;

/**
 * Activity side for the consult list. The ViewModel side is listed separately.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.drasazo.veldafen.module.patient.ConsultListActivity_GeneratedInjector")
public class ConsultListActivityInjector {}
