/*
 * Connects the activity to a Hilt activity component and injects its members. The constructor
 * registers a context-available listener that calls inject(). inject() gets the component through
 * generatedComponent(), which uses the lazily built, shared componentManager, and the injected
 * flag stops a second injection. onCreate stores the manager's SavedStateHandleHolder in
 * retainedLifecycle, and onDestroy clears it. The default ViewModel factory is replaced with
 * Hilt's activity factory.
 */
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

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The binding and view model types stay open so the concrete activity chooses V and VM. It
 * implements GeneratedComponentManagerHolder so Hilt can reach componentManager().
 */
public abstract class Hilt_NewReturnVisitActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseCommonActivity<V, VM>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager() sees a fully built value written by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_NewReturnVisitActivity() {
    // The listener is registered in the constructor so it is in place before a context attaches.
    // Registered later, it could miss the callback, and the members would never be injected.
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
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The outer check skips the lock once the manager exists, and the
    // inner check stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Injects the activity's members through the generated component, only once.
  protected void inject() {
    // The flag is set before the component call, so a repeat or reentrant call injects nothing.
    if (!injected) {
      injected = true;
      ((NewReturnVisitActivityComponent) generatedComponent()).injectNewReturnVisitActivity((NewReturnVisitActivity) UnsafeCasts.unsafeCast(this));
    }
  }


  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  private void injectIfNeeded() {
    // When the Application is not a Hilt component holder, retainedLifecycle stays null, and
    // onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.retainedLifecycle = componentManager().getSavedStateHandleHolder();
      // An invalid holder gets the activity's default creation extras so it can serve saved-state
      // handles again.
      if (this.retainedLifecycle.isInvalid()) {
        this.retainedLifecycle.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (this.retainedLifecycle != null) {
      this.retainedLifecycle.clear();
    }
  }


  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the superclass factory and uses it for ViewModels that Hilt does not
    // provide.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;

  private SavedStateHandleHolder retainedLifecycle;

  @Override
  public final Object generatedComponent() {
    // The same manager is returned on every call, so repeated calls resolve through one manager
    // instance.
    return this.componentManager().generatedComponent();
  }
}
