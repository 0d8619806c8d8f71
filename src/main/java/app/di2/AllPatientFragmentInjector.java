package app.di2;

/**
 * AllPatientFragment injector, which sits directly in module.patient rather than its viewmodel
 * subpackage.
 */
@f7.a(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.drasazo.veldafen.module.patient.AllPatientFragment_GeneratedInjector")
public class AllPatientFragmentInjector {}
