/*
 * Gives setting fragments Hilt member injection and a Hilt-aware context. On attach, a wrapper
 * around the host context is built once, then the fragment component, reached through a lazily
 * created manager, is cast to SettingFragmentInjector to fill the fragment's fields. getContext,
 * the layout inflater and the default view-model factory all route through this fragment's
 * component manager. Injection runs at most once per instance, and attaching to a second,
 * different activity fails a state check.
 */
package com.drasazo.veldafen.module.mine;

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
 * inject casts this to SettingFragment, so the concrete subclass must be that class.
 */
abstract class HiltBaseSettingFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseCommonFragment<V, VM> implements GeneratedComponentManagerHolder {

    /**
     * Built on first attach and never replaced afterwards, which is what lets onAttach(Activity)
     * compare the earlier host with a new one.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Read from the host context together with the wrapper, so it stays false until the first
     * attach.
     */
    private boolean disableGetContextFix = false;

    private final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so a repeated call from either onAttach overload does nothing.
     */
    private boolean injected = false;

    /**
     * Expects super.getContext() to be non-null, as it is once super.onAttach has run.
     */
    private void initContextIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once a manager exists, the inner
        // one stops two racing callers from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called at most once per instance, from componentManager; a subclass may override it to
     * supply another manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SettingFragmentInjector) generatedComponent()).injectSettingFragment((SettingFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    // Detached fragments report no context unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Otherwise the wrapper is returned instead of the raw host context, so lookups through it
        // reach this fragment's component.
        initContextIfNeeded();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's fragment factory, whose result serves view models
        // created with this fragment's defaults.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager, so the first call here also creates the manager.
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so that super.getContext() is non-null when the wrapper is
        // built, and before inject so the wrapper exists when injection starts.
        initContextIfNeeded();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone uses a wrapper around the inflater's context that is tied to this fragment, so
        // views inflated through it can reach the fragment's component and not only the
        // activity's.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        // Starts true so a first attach, with no wrapper yet, always passes the check.
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Example: a retained fragment attached to activity A and then to a recreated activity B
        // still finds A behind its wrapper, so checkState throws IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        // Both onAttach overloads can run for a single attach; the injected flag keeps the later
        // one from injecting again.
        inject();
    }
}
