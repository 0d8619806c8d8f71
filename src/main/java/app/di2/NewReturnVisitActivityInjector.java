package app.di2;

/**
 * Lives in module.returnvisit, unlike PatientReturnVisitViewModel in patient.viewmodel.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.drasazo.veldafen.module.returnvisit.NewReturnVisitActivity_GeneratedInjector")
public class NewReturnVisitActivityInjector {}
