/*
 * Hilt base for TodayPatientFragment that lazily builds a FragmentComponentManager, wraps the
 * fragment's context and inflater around it, and injects the fragment's fields on attach. Each
 * onAttach runs ensureComponentManager to make the context wrapper. Then injectFragment casts the
 * manager's component to TodayPatientFragmentComponent and calls injectTodayPatientFragment. The
 * wrapper, the manager and the injected flag are per-instance state that is never reset.
 */
package com.drasazo.veldafen.module.patient;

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
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltTodayPatientFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseCommonFragment<V, VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so the unlocked null test in componentManager never sees a half-built manager.
   */
  private volatile FragmentComponentManager fragmentComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private boolean disableGetContext;

  HiltTodayPatientFragment() {
  }

  /**
   * Only the first call does work: the wrapper and the flag come from the context present then and
   * are kept for the fragment's lifetime, even after detach.
   */
  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Both onAttach overloads can run for one attach, so the flag keeps field injection to a single
   * run.
   */
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((TodayPatientFragmentComponent) generatedComponent()).injectTodayPatientFragment((TodayPatientFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Returns null while detached unless the flag disables the fix; in that case the wrapper from
   * the first attach is still returned.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated through the returned inflater get a context wrapper tied to this fragment's
    // component manager rather than the bare host context.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // An existing wrapper must belong to the activity being attached now; attaching a retained
    // instance to a new activity fails this state check.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    injectFragment();
  }
}
