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
 * Base fragment for today's patients. It injects once on attach and serves a g_2-built context and
 * inflater instead of the host's.
 */
abstract class HiltTodayPatientFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseCommonFragment<V, VM> implements d_2 {
  private ContextWrapper componentContext;

  private volatile g_2 fragmentComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private boolean disableGetContext;

  HiltTodayPatientFragment() {
  }

  private void ensureComponentManager() {
    // Built only from the first attached context and never cleared. Later attaches reuse it.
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
    // Both onAttach overloads reach here, so the flag stops a second injection.
    if (!injected) {
      injected = true;
      ((TodayPatientFragmentComponent) o()).inject((TodayPatientFragment) i_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach there is no base context to wrap, so this returns null. If disableGetContext
    // was set, the cached wrapper is returned even after detach.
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
    // super.onAttach(context) can call onAttach(Activity), which injects first. This call then
    // does nothing.
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater makes views inflated here use the g_2.c context.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // This passes only on the first attach, or when the cached wrapper's base (per g_2.d) is this
    // same activity.
    f_2.d(wrappedActivity == null || g_2.d(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    injectFragment();
  }
}
