/*
 * Installs DiagnosisTypeViewModel's key module into ActivityRetainedComponent, marking that
 * ViewModel as one Hilt's factory may create.
 */
package app.di2;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.drasazo.veldafen.module.patient.ui.DiagnosisTypeViewModel_HiltModules.KeyModule")
public class DiagnosisTypeViewModelKeyModule {}
