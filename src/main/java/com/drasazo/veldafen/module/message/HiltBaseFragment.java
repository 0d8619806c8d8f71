/*
 * Gives MessageFragment dependency injection and a component-aware context on top of
 * BaseCommonFragment. Both onAttach overloads wrap the host context once through
 * FragmentComponentManager. They then inject MessageFragment's members through
 * MessageFragmentInjector, using the lazily created component. getContext and onGetLayoutInflater
 * hand out wrapped contexts, so views and lookups made from the fragment see its component, and
 * the ViewModel factory is wrapped the same way. The deprecated onAttach(Activity) also checks
 * that a second attach uses the same activity.
 */
package com.drasazo.veldafen.module.message;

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

abstract class HiltBaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseCommonFragment<V, VM>
    implements GeneratedComponentManagerHolder {

  /**
   * Created once in ensureContextWrapper and reused afterwards; null until the fragment is first
   * attached.
   */
  private ContextWrapper componentContext;
  /**
   * Read from the base context when the wrapper is built. Until then it is false, so getContext
   * returns null while the fragment has no context.
   */
  private boolean disableGetContextFix;
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Same double-checked locking as the activity base: the lock is taken only while the manager
      // is null, and the field is volatile for the unlocked read.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager of type {@link FragmentComponentManager}.
   *
   * <p>Override this method to provide custom semantics for creating the instance, but note that
   * this will usually be unnecessary.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // injected is set first, so when both onAttach overloads call this during one attach, only the
    // first call injects.
    if (!injected) {
      injected = true;
      ((MessageFragmentInjector) generatedComponent()).injectMessageFragment(
              UnsafeCasts.<MessageFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Without a base context the fragment is detached, so null is returned instead of wrapping
    // nothing, unless disableGetContextFix is true.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    ensureContextWrapper();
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

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper of its own context, so views inflated for this fragment
    // are created against the fragment's component.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment reattached to a different activity would keep a wrapper for the old one; the
    // check fails when the stored wrapper's activity differs from the activity now given.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");

    ensureContextWrapper();
    inject();
  }
}
