/*
 * Hilt base for PatientSearchActivity that injects the activity's fields once a context is
 * available and ties a saved-state holder to its lifecycle. The constructor registers a context
 * listener that calls inject. inject casts the lazily built ActivityComponentManager's component
 * to PatientSearchActivityComponent and calls injectPatientSearchActivity. onCreate then fetches
 * the SavedStateHandleHolder, and onDestroy clears it.
 */
package com.drasazo.veldafen.module.patient;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.base.BaseCommonActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltPatientSearchActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseCommonActivity<V, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile and created under componentLock, so the unlocked null test in componentManager never
   * sees a half-built manager.
   */
  private volatile ActivityComponentManager activityComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private SavedStateHandleHolder componentManager;

  HiltPatientSearchActivity() {
    // Registered in the constructor, before any lifecycle callback, so the listener is in place
    // when ComponentActivity dispatches context availability during onCreate; fields are injected
    // by the time super.onCreate returns.
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void injectIfNeeded() {
    // Skipped when the Application is not a Hilt component holder; componentManager then stays
    // null and onDestroy has nothing to clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the activity's default view-model creation extras before it is
      // used.
      if (componentManager.isInvalid()) {
        componentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // Keeps injection to one run per instance even if the listener is called again.
    if (!injected) {
      injected = true;
      ((PatientSearchActivityComponent) generatedComponent()).injectPatientSearchActivity((PatientSearchActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (componentManager != null) {
      componentManager.clear();
    }
  }
}
