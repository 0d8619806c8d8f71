package app.di2;

/**
 * Activity injector for DispositionListActivity in module.patient, under ActivityComponent.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.drasazo.veldafen.module.patient.DispositionListActivity_GeneratedInjector")
public class DispositionListActivityInjector {}
