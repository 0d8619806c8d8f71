/*
 * Supplies dependency injection to SpecificTypeMessageListActivity on top of BaseCommonActivity.
 * The constructor registers a context-available listener. Once the context exists, that listener
 * asks the lazily built ActivityComponentManager for its component and injects the activity
 * through SpecificTypeMessageListActivityInjector. onCreate then fetches the manager's
 * SavedStateHandleHolder, and onDestroy clears it. The ViewModel factory is wrapped so that
 * ViewModels come from the same component.
 */
package com.drasazo.veldafen.module.message;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.base.BaseCommonActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseCommonActivity<V, VM>
    implements GeneratedComponentManagerHolder {

  /**
   * Set in onCreate only when the application is a GeneratedComponentManager, and stays null
   * otherwise; onDestroy checks for null before clearing it.
   */
  private SavedStateHandleHolder savedComponentManager;
  /**
   * Volatile so that the unlocked first check in componentManager() sees a fully built instance
   * published by another thread.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  /**
   * Guards injectIfNecessary so members are injected at most once per instance.
   */
  private boolean injected = false;

  HiltBaseActivity() {
    // Registering in the constructor puts the listener in place before any context is attached, so
    // the injection callback cannot be missed.
    initialize();
  }

  private void initialize() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });
  }

  private void initSavedComponentManager() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedComponentManager = componentManager().getSavedStateHandleHolder();

      // An invalid holder has no creation extras yet, so it is given this activity's default
      // ViewModel creation extras.
      if (savedComponentManager.isInvalid()) {
        savedComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check stops two threads from each creating one.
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
   * Creates a new component manager of type {@link ActivityComponentManager}.
   *
   * <p>Override this method to provide custom semantics for creating the instance, but note that
   * this will usually be unnecessary.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects the members of this activity once, when its context becomes available.
   */
  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting, so a repeated context callback does nothing.
      injected = true;
      ((SpecificTypeMessageListActivityInjector) generatedComponent()).injectSpecificTypeMessageListActivity(
              UnsafeCasts.<SpecificTypeMessageListActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so that ViewModels requested through this activity are built by the
    // activity-level Hilt factory, with the superclass factory passed along.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    initSavedComponentManager();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Null when the application was not a GeneratedComponentManager, in which case nothing was
    // fetched that needs clearing.
    if (savedComponentManager != null) {
      savedComponentManager.clear();
    }
  }
}
