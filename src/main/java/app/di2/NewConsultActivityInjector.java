package app.di2;

/**
 * NewConsultActivity injector in module.patient, under ActivityComponent.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.drasazo.veldafen.module.patient.NewConsultActivity_GeneratedInjector")
public class NewConsultActivityInjector {}
