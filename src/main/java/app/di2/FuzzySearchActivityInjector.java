package app.di2;

/**
 * FuzzySearchActivity injector. Its ViewModel has paired Binds and Key entries.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.drasazo.veldafen.module.patient.FuzzySearchActivity_GeneratedInjector")
public class FuzzySearchActivityInjector {}
