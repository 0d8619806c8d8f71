/*
 * Links the activity to a Hilt activity component so its members get injected. A listener
 * registered in the constructor calls inject() once a context is available. inject() reaches the
 * component through generatedComponent() and the lazily created componentManager, and an injected
 * flag limits injection to a single run. onCreate keeps the manager's SavedStateHandleHolder in
 * retainedLifecycle and seeds it when it is invalid, and onDestroy clears it. Hilt's activity
 * factory replaces the default ViewModel factory.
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
 * The concrete activity supplies V and VM. Hilt reaches componentManager() through
 * GeneratedComponentManagerHolder.
 */
public abstract class Hilt_SymptomListActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseCommonActivity<V, VM>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager() sees a value completely built by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_SymptomListActivity() {
    // The listener is registered here so it exists before a context attaches. Added later, the
    // callback could be missed and the members left uninjected.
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
    // The outer check avoids the lock after the manager is built. The inner check, inside the
    // lock, stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * This is protected so a subclass can supply another manager. It is called at most once, through
   * componentManager().
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Injects the activity's members through the generated component, only once.
  protected void inject() {
    // The flag is set before injecting, so a second or reentrant call injects nothing.
    if (!injected) {
      injected = true;
      ((SymptomListActivityComponent) generatedComponent()).injectSymptomListActivity((SymptomListActivity) UnsafeCasts.unsafeCast(this));
    }
  }


  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  private void injectIfNeeded() {
    // If the Application is not a Hilt component holder, retainedLifecycle stays null and
    // onDestroy skips it.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.retainedLifecycle = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the default ViewModel creation extras.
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
    // ViewModels that Hilt does not provide are created by the wrapped superclass factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }


  private boolean injected = false;

  private SavedStateHandleHolder retainedLifecycle;

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

}
