/*
 * Sets up dependency injection for an activity built on the data binding and view model base
 * class. The constructor registers a context listener that injects once, and the component manager
 * is built lazily on first use. The default view model factory is routed through Hilt. Injection
 * runs from that listener during super.onCreate, before initSavedStateHandleHolder asks the same
 * manager for its saved state holder, which onDestroy later clears.
 */
package com.drasazo.veldafen.module.mall;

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

/**
 * Base class that creates the Hilt component and injects {@link MallActivity} through
 * {@link MallActivityInjector}.
 */
abstract class HiltBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseCommonActivity<V,VM>
        implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile so the check without the lock in componentManager() sees a fully created manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Used only by componentManager(), so the manager is created at most once even across threads.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a second context callback does not inject again.
   */
  private boolean injected = false;

  HiltBaseActivity() {
    super();
    // Registered in the constructor so it is in place before onCreate, where the context becomes
    // available and the listener fires.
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

  private SavedStateHandleHolder savedStateHandleHolder;
  /** Hands the view model creation extras to a holder that has none yet. */
  private void initSavedStateHandleHolder() {
    // Only an application that implements GeneratedComponentManager can supply the holder;
    // otherwise the field stays null, which onDestroy checks.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Returns the component manager, creating it once under a lock.
   */
  @Override
  public final ActivityComponentManager componentManager() {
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


  /**
   * The cast in the call requires this object to be a MallActivity at runtime. The component from
   * generatedComponent() is cast to MallActivityInjector to reach its inject method.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MallActivityInjector) generatedComponent())
              .injectMallActivity((MallActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models listed in Hilt's key set are built by Hilt,
    // and any other class falls back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(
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
    // Runs after super.onCreate, so injection from the context listener has already happened when
    // the holder is set up.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager, so nothing is cleared in that
    // case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
