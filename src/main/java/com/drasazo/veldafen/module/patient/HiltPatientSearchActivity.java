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

import dagger.hilt.android.internal.managers.a;
import dagger.hilt.android.internal.managers.l_2;

import v6.c_2;
import v6.d_2;
import v6.i_2;

/**
 * Base activity for the patient search screen. Injection runs once, from the context-available
 * callback, before injectIfNeeded runs in onCreate.
 */
abstract class HiltPatientSearchActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseCommonActivity<V, VM> implements d_2 {
  private volatile a activityComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private l_2 componentManager;

  HiltPatientSearchActivity() {
    // Registered in the constructor because the callback fires inside super.onCreate. Registering
    // any later would miss it.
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
    // When the application is not a c_2, componentManager stays null, and onDestroy then skips it.
    if (getApplication() instanceof c_2) {
      componentManager = u().b();
      if (componentManager.c()) {
        componentManager.d(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final a u() {
    // Double-checked locking. The volatile read skips the lock once the field is set, and the lock
    // keeps createComponentManager to a single call.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  protected a createComponentManager() {
    return new a(this);
  }

  protected void inject() {
    // The flag makes any repeated callback a no-op.
    if (!injected) {
      injected = true;
      ((PatientSearchActivityComponent) o()).inject((PatientSearchActivity) i_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object o() {
    return u().o();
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
      componentManager.a();
    }
  }
}
