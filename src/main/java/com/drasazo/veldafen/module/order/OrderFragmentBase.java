/*
 * Base for OrderFragment that ties the fragment to Hilt's fragment component. On attach it builds
 * a context wrapper around the host context, then injects the fragment once through
 * OrderFragmentComponent; getContext and onGetLayoutInflater hand out wrapped contexts, so lookups
 * made through them resolve against the fragment's component. The component manager is created
 * lazily under a lock and is shared by generatedComponent and injection. The default ViewModel
 * factory is replaced with one routed through Hilt.
 */
package com.drasazo.veldafen.module.order;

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

abstract class OrderFragmentBase<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseCommonFragment<V, VM> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private boolean contextReady;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injectionDone = false;

    @Override
    public Context getContext() {
        // With no host context, this returns null unless contextReady was set at attach (when the
        // get-context fix is disabled); in that case the wrapper made earlier keeps being
        // returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    private void ensureContextWrapper() {
        // The wrapper is made only once, on first attach, and later calls reuse it; this reuse is
        // why onAttach(Activity) checks that the activity has not changed.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }

    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectIfNecessary();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A second attach to a different activity would leave the stored wrapper tied to the old
        // one, so the call fails at once instead.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained." );
        this.ensureContextWrapper();
        this.injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked first read skip the lock
        // once a manager exists, and the second check inside the lock stops two threads from each
        // creating one.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Called at most once, from componentManager(). Subclasses may override it to supply a different manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNecessary() {
        // The flag is set before injecting, so the second onAttach overload calling this again
        // does nothing.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((OrderFragmentComponent)this.generatedComponent()).injectOrderFragment((OrderFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
