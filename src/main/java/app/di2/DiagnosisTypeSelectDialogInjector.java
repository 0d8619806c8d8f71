/*
 * Makes FragmentComponent extend DiagnosisTypeSelectDialog's generated injector, so that dialog
 * receives field injection.
 */
package app.di2;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.drasazo.veldafen.module.patient.ui.DiagnosisTypeSelectDialog_GeneratedInjector")
public class DiagnosisTypeSelectDialogInjector {}
