/*
 * Attaches the activity to a Hilt activity component and injects its members. The constructor
 * registers a context-available listener that runs inject(). inject() obtains the component via
 * generatedComponent() and the lazily created componentManager, and an injected flag ensures
 * injection happens only once. onCreate saves the manager's SavedStateHandleHolder to
 * retainedLifecycle, seeding it when it is invalid, and onDestroy clears it. The ViewModel factory
 * is swapped for Hilt's activity factory.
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
 * V and VM are chosen by the concrete activity. GeneratedComponentManagerHolder is how Hilt
 * reaches componentManager().
 */
public abstract class Hilt_ReturnVisitDetailActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseCommonActivity<V, VM>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager() observes a value fully built by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();


  Hilt_ReturnVisitDetailActivity() {
    // Registering here guarantees the listener exists before a context attaches. If it were added
    // later, the callback, and so the injection, could be missed.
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
    // The unlocked check skips synchronization once the manager is set. The locked re-check keeps
    // two threads from each creating a manager.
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
   * A subclass may override this to supply its own manager. It is invoked at most once, from
   * componentManager().
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Injects the activity's members through the generated component, only once.
  protected void inject() {
    // The flag is set ahead of the component call, so repeated or nested calls do nothing.
    if (!injected) {
      injected = true;
      ((ReturnVisitDetailActivityComponent) generatedComponent()).injectReturnVisitDetailActivity((ReturnVisitDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  private void injectIfNeeded() {
    // This runs only when the Application holds a Hilt component manager. Otherwise the holder
    // field stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.retainedLifecycle = componentManager().getSavedStateHandleHolder();
      // When the holder is invalid, it is supplied with the activity's default creation extras.
      if (this.retainedLifecycle.isInvalid()) {
        this.retainedLifecycle.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private SavedStateHandleHolder retainedLifecycle;

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null if injectIfNeeded skipped storing it, so the clear is guarded.
    if (this.retainedLifecycle != null) {
      this.retainedLifecycle.clear();
    }
  }


  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory delegates ViewModels it does not provide to the superclass factory passed
    // here.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }


  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }
}
