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

import dagger.hilt.android.flags.a;
import dagger.hilt.android.internal.managers.g_2;

import v6.d_2;
import v6.f_2;
import v6.i_2;

/**
 * Base fragment for all patients. It mirrors HiltTodayPatientFragment but injects through
 * AllPatientFragmentInjector.
 */
abstract class HiltAllPatientFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseCommonFragment<V, VM> implements d_2 {
  private ContextWrapper componentContext;

  private volatile g_2 fragmentComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private boolean disableGetContext;

  HiltAllPatientFragment() {
  }

  private void ensureComponentManager() {
    // The wrapper comes from the first attached context and is kept for the fragment's whole life.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContext = a.a(super.getContext());
    }
  }

  @Override
  public final g_2 u() {
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  protected void injectFragment() {
    // Guards against double injection, because both onAttach overloads call this.
    if (!injected) {
      injected = true;
      ((AllPatientFragmentInjector) o()).inject((AllPatientFragment) i_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment returns null, unless disableGetContext keeps the cached wrapper
    // available.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a.b(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object o() {
    return u().o();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    // super.onAttach(context) may already have injected via onAttach(Activity). The flag makes
    // this call a no-op.
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // This accepts a second attach only to the same activity the cached wrapper was built on.
    f_2.d(wrappedActivity == null || g_2.d(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    injectFragment();
  }
}
