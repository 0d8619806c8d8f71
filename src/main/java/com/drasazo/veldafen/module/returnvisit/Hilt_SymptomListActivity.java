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
 * Base for SymptomListActivity. Registering in the constructor means the listener exists before
 * any context becomes available.
 */
public abstract class Hilt_SymptomListActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseCommonActivity<V, VM>
    implements d_2 {
  /**
   * Volatile so the unlocked null check in u() sees a value completely built by another thread.
   */
  private volatile a componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_SymptomListActivity() {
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
    // The outer test avoids the lock once the field is set. The inner test stops concurrent
    // callers from each creating one.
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
      // Set first, so an injection that throws is not tried again.
      injected = true;
      ((SymptomListActivityComponent) o()).injectSymptomListActivity((SymptomListActivity) i_2.a(this));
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
    // Null when the application is not a c_2, since injectIfNeeded assigns it only in that case.
    if (this.retainedLifecycle != null) {
      this.retainedLifecycle.a();
    }
  }


  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is supplied as an argument rather than discarded.
    return dagger.hilt.android.internal.lifecycle.a.a(this, super.getDefaultViewModelProviderFactory());
  }


  private boolean injected = false;

  private l_2 retainedLifecycle;

  @Override
  public final Object o() {
    return this.u().o();
  }

}
