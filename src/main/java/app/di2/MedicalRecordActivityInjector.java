package app.di2;

/**
 * MedicalRecordActivity injector. MedicalRecordViewModel is listed separately.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.drasazo.veldafen.module.patient.MedicalRecordActivity_GeneratedInjector")
public class MedicalRecordActivityInjector {}
