/*
 * Installs PatientRecordShareListViewModel's binds module into ViewModelComponent, so Hilt's
 * ViewModel factory can construct that ViewModel when requested.
 */
package app.di2;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.drasazo.veldafen.module.patient.viewmodel.PatientRecordShareListViewModel_HiltModules.BindsModule")
public class PatientRecordShareListViewModelBindsModule {}
