/*
 * Registers MallViewModel with Hilt's view model support in two parts: a binding into the view
 * model map of ViewModelComponent, and a true flag into the key set of ActivityRetainedComponent.
 * The key set entry lets the factory from getDefaultViewModelProviderFactory() recognize
 * MallViewModel and build it from the map.
 */
package com.drasazo.veldafen.module.mall.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.LazyClassKey;

import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = MallViewModel.class)
public final class MallViewModelModule {
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class MallViewModelBindingModule {
    private MallViewModelBindingModule() {
    }

    /**
     * Keyed by MallViewModel's class, so a map lookup by that class finds this binding.
     */
    @dagger.multibindings.IntoMap
    @LazyClassKey(MallViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindMallViewModel(MallViewModel vm);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class MallViewModelFlagModule {
    private MallViewModelFlagModule() {
    }

    @dagger.multibindings.IntoMap
    @LazyClassKey(MallViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }

  /**
   * Private constructor; the class only groups the two nested modules.
   */
  private MallViewModelModule() {
  }
}
