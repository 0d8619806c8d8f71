/*
 * Registers MultiLevelSelectViewModel with Hilt's view model lookup through two nested modules.
 * One module adds the class key to the key set in the activity-retained component. The other binds
 * the view model into the ViewModel map in the view model component. The outer class only groups
 * these modules and cannot be instantiated, since its only constructor is private.
 */
package com.drasazo.veldafen.widget;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = MultiLevelSelectViewModel.class)
public final class MultiLevelSelectViewModelModule {
  private MultiLevelSelectViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelEnabledProvider {
    private ViewModelEnabledProvider() {
    }

    @IntoMap
    @LazyClassKey(MultiLevelSelectViewModel.class)
    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @IntoMap
    @LazyClassKey(MultiLevelSelectViewModel.class)
    @dagger.Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MultiLevelSelectViewModel multiLevelSelectViewModel);
  }
}
