/*
 * Registers PatientDetailViewModel with Hilt's view-model lookup through two nested modules. One
 * module adds the class as a key to the key set held in the activity-retained component. The other
 * binds that same class key to the injected instance in the view-model component, so a request for
 * the class can find and build the view model.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = PatientDetailViewModel.class
)
public final class PatientDetailViewModelHiltModule {
  private PatientDetailViewModelHiltModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class PatientDetailViewModelProvidesModule {
    private PatientDetailViewModelProvidesModule() {
    }

    @IntoMap
    @LazyClassKey(PatientDetailViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provideViewModelKey() {
      // Only the class key marks the entry; the value stored under it is always true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class PatientDetailViewModelBindsModule {
    private PatientDetailViewModelBindsModule() {
    }

    @IntoMap
    @LazyClassKey(PatientDetailViewModel.class)
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PatientDetailViewModel vm);
  }
}
