package app.di2;

/**
 * Lives in module.communication, not module.patient, despite the patient in its name.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.drasazo.veldafen.module.communication.BoundPatientListActivity_GeneratedInjector")
public class BoundPatientListActivityInjector {}
