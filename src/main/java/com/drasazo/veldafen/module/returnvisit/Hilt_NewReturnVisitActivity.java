package com.drasazo.veldafen.module.returnvisit;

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
 * Base for NewReturnVisitActivity. The listener is registered in the constructor so it is in place
 * before any context becomes available.
 */
public abstract class Hilt_NewReturnVisitActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseCommonActivity<V, VM>
    implements d_2 {
  /**
   * Volatile so the unlocked null check in u() sees a fully built value written by another thread.
   */
  private volatile a componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_NewReturnVisitActivity() {
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public final a u() {
    // The outer check avoids locking once the field is set. The inner check stops two racing
    // threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected a createComponentManager() {
    return new a(this);
  }

  // Injects the activity's members through the generated component, only once.
  protected void inject() {
    if (!injected) {
      // Set before the call, so an injection that throws is not retried.
      injected = true;
      ((NewReturnVisitActivityComponent) o()).injectNewReturnVisitActivity((NewReturnVisitActivity) i_2.a(this));
    }
  }


  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  private void injectIfNeeded() {
    if (getApplication() instanceof c_2) {
      this.retainedLifecycle = u().b();
      if (this.retainedLifecycle.c()) {
        this.retainedLifecycle.d(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not a c_2, since injectIfNeeded then never assigns it.
    if (this.retainedLifecycle != null) {
      this.retainedLifecycle.a();
    }
  }


  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in rather than discarded.
    return dagger.hilt.android.internal.lifecycle.a.a(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;

  private l_2 retainedLifecycle;

  @Override
  public final Object o() {
    return this.u().o();
  }
}
