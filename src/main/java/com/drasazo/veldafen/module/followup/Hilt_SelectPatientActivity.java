/*
 * Base class that SelectPatientActivity extends to take part in Hilt injection while keeping the
 * BaseActivity binding and ViewModel types. The constructor registers a listener that runs
 * inject() once the context is available, and inject() gets the SelectPatientActivityInjector
 * entry point from the generated component. onCreate links the SavedStateHandleHolder used for
 * ViewModels, and onDestroy clears it. ViewModels are created through the factory Hilt wraps
 * around the default one.
 */
package com.drasazo.veldafen.module.followup;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects fields once per instance through inject(), and makes SelectPatientActivity a Hilt host
 * for the patient list fragments it pages. The componentManager is built lazily on first use of
 * componentManager() or generatedComponent().
 */
abstract class Hilt_SelectPatientActivity<V extends ViewDataBinding, VM extends BaseViewModel>
    extends BaseActivity<V,VM>
    implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  /**
   * Holder for the SavedStateHandle of Hilt ViewModels, taken from the component manager in
   * onCreate.
   */
  private SavedStateHandleHolder viewModelComponentManager;

  /**
   * A private lock object for creating componentManager, so outside code that synchronizes on the
   * activity cannot block it.
   */
  private final Object componentLock = new Object();

  /**
   * Set before the injector runs, so a repeated context-available callback, or one after a
   * throwing injection, does not inject a second time.
   */
  private boolean injected = false;

  Hilt_SelectPatientActivity() {
    // Registered in the constructor so it is in place before onCreate. It fires during
    // super.onCreate, so injected fields are set before onCreate continues.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Runs after super.onCreate, so the listener has already injected the fields by the time the
    // holder is set up.
    setupViewModelComponent();
  }

  private void setupViewModelComponent() {
    Application app = getApplication();
    if (app instanceof GeneratedComponentManager) {
      viewModelComponentManager = componentManager().getSavedStateHandleHolder();
      // Extras are filled only when the holder reports itself invalid, so a valid holder keeps the
      // extras it already has.
      if (viewModelComponentManager.isInvalid()) {
        viewModelComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not a c_2, because setupViewModelComponent then skips the
    // assignment.
    if (viewModelComponentManager != null) {
      viewModelComponentManager.clear();
    }
  }

  /** Returns the lazily created {@link ActivityComponentManager}. */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile field lets later calls skip the lock, and the second
    // check keeps createComponentManager to one call.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates an instance of {@link ActivityComponentManager}. Override to return a subclass instance if
   * appropriate.
   */
  protected ActivityComponentManager createComponentManager() {
    // Passing this ties the manager, and with it the generated component, to this activity
    // instance.
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // Whatever generatedComponent() returns must implement SelectPatientActivityInjector, or this cast throws
      // ClassCastException.
      SelectPatientActivityInjector injector = ((SelectPatientActivityInjector) generatedComponent());
      // unsafeCast skips the compile-time check, and at run time the cast holds because
      // SelectPatientActivity is the subclass being created.
      SelectPatientActivity mActivity = ((SelectPatientActivity) UnsafeCasts.unsafeCast(this));
      injector.injectSelectPatientActivity(mActivity);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory in Hilt's activity factory, so Hilt ViewModels get their
    // dependencies and other ViewModels fall back to the wrapped factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Every call goes through componentManager(), so the first call also creates the manager.
    return componentManager().generatedComponent();
  }
}
