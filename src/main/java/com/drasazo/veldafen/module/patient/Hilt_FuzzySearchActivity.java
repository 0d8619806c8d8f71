/*
 * Wires Hilt injection into an abstract base for FuzzySearchActivity. The constructor registers a
 * context listener that calls inject(), which fetches the generated component through the lazily
 * built ActivityComponentManager and injects the concrete activity. onCreate then takes the
 * saved-state holder from that manager, and onDestroy clears it. Three pieces of state work
 * together: the manager, the holder and the one-shot injected flag.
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

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection runs once, from the context-available callback, which fires inside super.onCreate
 * before any subclass code in onCreate runs. The saved-state holder is only used when the
 * application is a GeneratedComponentManager.
 */
public abstract class Hilt_FuzzySearchActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseCommonActivity<V, VM>
        implements GeneratedComponentManagerHolder {
  /**
   * Volatile is needed so the double-checked lock in componentManager() never hands another
   * thread a half-built manager.
   */
  private volatile ActivityComponentManager generatedComponentManager;

  /**
   * The lock belongs to this instance, so only the first creation of the manager is serialized and
   * outside code cannot contend for it.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set in onCreate through injectIfNeeded and read again in onDestroy; it is not reassigned
   * anywhere else.
   */
  private SavedStateHandleHolder componentManager;

  /**
   * Keeps inject() to a single run even if the context-available callback or a subclass calls it
   * again.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it. Registering here puts the
   * listener in place before onCreate dispatches context availability.
   */
  Hilt_FuzzySearchActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void injectIfNeeded() {
    if (getApplication() instanceof GeneratedComponentManager) {
      // The holder stays null when the application is not a GeneratedComponentManager, and
      // onDestroy then skips clear().
      componentManager = this.componentManager().getSavedStateHandleHolder();
      // A holder that reports itself invalid receives the activity's default ViewModel creation
      // extras; a valid holder is left untouched.
      if (componentManager.isInvalid()) {
        this.componentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first unlocked check skips the lock on every call after creation; the second check,
    // inside the lock, stops two racing threads from each building a manager.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  /**
   * Protected so a subclass can supply another manager; componentManager() calls it at most once
   * per instance, under the lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs. The cast throws ClassCastException if the
      // generated component is not a FuzzySearchActivityInjector.
      injected = true;
      ((FuzzySearchActivityInjector) generatedComponent())
                .injectFuzzySearchActivity(UnsafeCasts.<FuzzySearchActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes super's factory as the delegate to Hilt's activity factory, so ViewModels that Hilt
    // does not provide still come from the default factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // The first call here also creates the component manager.
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // super.onCreate must come first because it fires the context listener, so injection has
    // already happened when the holder is fetched.
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    // The holder is cleared after super.onDestroy, and only if onCreate set it.
    super.onDestroy();
    if (this.componentManager != null) {
      this.componentManager.clear();
    }
  }
}
