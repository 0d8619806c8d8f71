package app.di2;

/**
 * This dialog's injector is listed under FragmentComponent, the same as plain fragments.
 */
@f7.a(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.drasazo.veldafen.module.patient.ui.DiagnosisTypeSelectDialog_GeneratedInjector")
public class DiagnosisTypeSelectDialogInjector {}
