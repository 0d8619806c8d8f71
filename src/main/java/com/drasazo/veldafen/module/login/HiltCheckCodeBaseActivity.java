package com.drasazo.veldafen.module.login;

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

abstract class HiltCheckCodeBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseCommonActivity<V, VM>
    implements d_2 {
  private volatile a componentManager;

  private final Object componentManagerLock = new Object();

  private l_2 viewModelComponentManager;

  private boolean injected = false;

  HiltCheckCodeBaseActivity() {
    // Registered in the constructor so injection is wired before the first onCreate, when the
    // context becomes available.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        });
  }

  private void initViewModelComponent() {
    // Skipped when the application fails this check, leaving viewModelComponentManager null.
    if (getApplication() instanceof c_2) {
      viewModelComponentManager = u().b();
      if (viewModelComponentManager.c()) {
        viewModelComponentManager.d(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final a u() {
    if (componentManager == null) {
      // Double-checked locking: the volatile field and the lock make concurrent first calls create
      // only one manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new instance of the manager.
   */
  protected a createComponentManager() {
    return new a(this);
  }

  protected void injectActivity() {
    // The flag keeps injection to at most once per instance, whatever the listener does later.
    if (!injected) {
      injected = true;
      ((CheckCodeActivityInjector) o()).inject((CheckCodeActivity) i_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a
        .a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object o() {
    return u().o();
  }

  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, which has already made the context available and so injected the
    // activity.
    initViewModelComponent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when initViewModelComponent skipped setup, so the release call needs this guard.
    if (viewModelComponentManager != null) {
      viewModelComponentManager.a();
    }
  }
}
