/*
 * Sets up injection for a fragment on the data binding base class by wrapping its context and
 * layout inflater with a Hilt-aware wrapper and injecting once on attach. The wrapper is built
 * lazily from the host context and cached, and getContext() hands out that wrapper instead of the
 * raw context. The component manager is created once under a lock and backs generatedComponent().
 * A fragment already wrapped for one activity is rejected when it is attached to a different one.
 */
package com.drasazo.veldafen.module.mall;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.base.BaseCommonFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that creates the Hilt component and injects the {@code Fragment} through
 * {@link MallFragmentInjector}.
 */
abstract class HiltBaseFragment<V extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseCommonFragment<V,VM>
        implements GeneratedComponentManagerHolder {

  /**
   * Cached wrapper around the host context. It is built on the first attach, or on the first
   * getContext() call while attached, and is never rebuilt afterwards.
   */
  private ContextWrapper componentContext;
  /**
   * Read from the host context at the same moment the wrapper is built, so it can only be true
   * once componentContext exists.
   */
  private boolean disableGetContext;
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;


  /**
   * Does nothing after the first successful call, so the wrapper and flag keep the values from the
   * first context seen.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager for this.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Requires this object to be a MallFragment at runtime. The flag keeps the two onAttach paths
   * from injecting twice.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MallFragmentInjector) generatedComponent())
              .injectMallFragment((MallFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // No wrapped context while detached, unless the context fix is disabled.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    // With the fix disabled, this line is reached even while detached. Because disableGetContext
    // can only be true after an earlier attach built the wrapper, the cached wrapper from that
    // attach is returned.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // In androidx, Fragment.onAttach(Context) calls onAttach(Activity) when the host has an
    // activity. Injection therefore usually happens there first, and the inject() call below is
    // skipped by the injected flag.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context so that views inflated by this fragment can reach
    // the fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Throws IllegalStateException when a fragment already wrapped for one activity is attached to
    // another activity.
    Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }


}
