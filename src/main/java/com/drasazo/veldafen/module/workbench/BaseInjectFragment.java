/*
 * Base class for data-binding fragments that connects them to Hilt's fragment component. On attach
 * it wraps the host context in a component-aware ContextWrapper, then injects WorkBenchFragment's
 * fields through WorkBenchFragmentComponent. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so lookups and inflated views can reach that component. The default ViewModel factory
 * is replaced with Hilt's fragment factory. The component manager is created lazily under a lock,
 * and the injected and contextWrapper fields make both setup steps run once per instance.
 */
package com.drasazo.veldafen.module.workbench;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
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
 * inject treats this instance as a WorkBenchFragment, so the concrete subclass is expected to be
 * that type.
 */
abstract class BaseInjectFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseCommonFragment<V, VM> implements
        GeneratedComponentManagerHolder {

    /** Lock guarding the lazy creation of the component manager. */
    private final Object componentLock = new Object();

    /** The component manager, created on first use. */
    private volatile FragmentComponentManager componentManagerInstance;

    /** True once the members have been injected. */
    private boolean injected = false;

    /** The context wrapper, or null until it has been created. */
    private ContextWrapper contextWrapper;

    /** True if contextWrapper should be provided for {@link #getContext()}. */
    private boolean contextWrapperNeeded;

    /** Injects the fragment's members once. */
    protected void inject() {
        // Both onAttach overloads call inject, and the framework's onAttach(Context) also calls
        // onAttach(Activity) when the host is an activity, so this guard keeps injection to a
        // single run.
        if (!injected) {
            // The flag is set before injecting, so an injection that throws is not retried on a
            // later attach.
            injected = true;
            WorkBenchFragmentComponent wrapper = (WorkBenchFragmentComponent) generatedComponent();
            WorkBenchFragment unsafeFragment = UnsafeCasts.unsafeCast(this);
            wrapper.injectWorkBenchFragment(unsafeFragment);
        }
    }

    /**
     * Ensures that the framework ContextWrapper is initialized.
     */
    private void ensureContextWrapper() {
        // Created only once, so the wrapper keeps the first base context it saw even if the
        // fragment is later detached.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Caches whether the getContext fix is disabled; when it is, getContext keeps
            // returning the wrapper even after the base context is gone.
            contextWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Detached fragments normally report a null context. The only exception is when the fix is
        // disabled and the cached wrapper is returned.
        if (super.getContext() == null && !contextWrapperNeeded) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework default factory, which is passed in as the fallback, so
        // Hilt-injected ViewModels can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super runs first so that super.getContext() is non-null when ensureContextWrapper builds
        // the wrapper.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater's own context in a new wrapper rather than reusing the
        // cached one, so views inflated here can resolve the fragment component.
        LayoutInflater cloneInContext = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        return cloneInContext;
    }

    // Same as onAttach(Context)
    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read once into a local so the check and the error describe the same wrapper.
        ContextWrapper wrapper = contextWrapper;
        // An existing wrapper must belong to the same activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The volatile field makes the published manager visible to all
        // threads, and the second check inside the lock stops two racing callers from each
        // creating one.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Creates the component manager for this fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        // Reached at most once per fragment, through componentManager; a subclass may override it
        // to supply a different manager.
        return new FragmentComponentManager(this);
    }
}
