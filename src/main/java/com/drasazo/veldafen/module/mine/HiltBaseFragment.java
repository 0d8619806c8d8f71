/*
 * Gives a fragment Hilt injection by wrapping its context in a component context and injecting it
 * exactly once when it is attached. Both onAttach overloads build the wrapper and then call
 * injectIfNecessary. getContext and the layout inflater both hand out component-aware contexts.
 * The component manager is created lazily on first use and backs generatedComponent. ViewModels
 * come from Hilt's fragment factory, which wraps the default one.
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
 * Hilt base fragment that injects {@link SignatureDetailFragment} when it is attached.
 */
abstract class HiltBaseFragment<V extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseCommonFragment<V, VM> implements GeneratedComponentManagerHolder {

    /**
     * Built once by initComponentContext and kept across detach; getContext returns it, and
     * onAttach(Activity) checks it against the new host.
     */
    private ContextWrapper contextWrapper;

    /**
     * Holds FragmentGetContextFix's flag, read when the wrapper is built; when true, getContext
     * keeps returning the wrapper even after the base context is gone.
     */
    private boolean contextInjected;
    /**
     * Guards injection so it happens once per instance, even though attach can reach
     * injectIfNecessary through both onAttach overloads.
     */
    private boolean injected = false;

    /**
     * Creates the component context wrapper once.
     */
    private void initComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(
                    super.getContext(), /* base= */ this);
            // Read only on the first build, so the flag reflects the context the fragment was
            // first attached with.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Lazily creates the component manager with double-checked locking.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The field is volatile, so a thread that skips the lock on the fast path sees
                    // the fully built manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager for this fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNecessary() {
        if (!injected) {
            // The flag is set before injecting, so any re-entrant or second onAttach call finds it
            // true and does nothing.
            injected = true;
            ((SignatureDetailFragmentInjector) generatedComponent()).injectSignatureDetailFragment(
                    UnsafeCasts.<SignatureDetailFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Detached and flag false: return null, as a plain fragment does, rather than a stale
        // wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is consulted first and falls back to the fragment's own default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), so the first call here creates the manager if onAttach
        // has not yet.
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see a context tied to this fragment's component
        // rather than the bare activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @SuppressWarnings("deprecation")
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A repeat attach must reuse the activity the wrapper was built from; a different one
        // fails this check with the message below.
        Preconditions.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initComponentContext();
        injectIfNecessary();
    }

}
