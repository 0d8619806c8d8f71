/*
 * Connects a data-binding fragment to Hilt. On attach it builds a context wrapper tied to the
 * fragment, then injects it once through PatientFragmentInjector, using the component of a lazily
 * built FragmentComponentManager. getContext() returns that wrapper rather than the base context,
 * and onGetLayoutInflater() clones the inflater into a similar wrapper.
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

abstract class HiltPatientBaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseCommonFragment<V, VM> implements GeneratedComponentManagerHolder {

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so the two onAttach() overloads, which both call injectFragment(),
     * inject at most once between them.
     */
    private boolean injected = false;

    /**
     * Built once on first need and never reset, which is why onAttach(Activity) checks which
     * activity is behind it.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read together with the wrapper; when true, getContext() skips its null check on the base
     * context.
     */
    private boolean disableContextFix;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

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

    /**
     * Creates the Fragment component manager. This method can be overridden to change the creation
     * behavior.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects the Fragment. This method can be overridden to perform injection in a custom place.
     */
    protected void injectFragment() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if this fragment's component does not implement
            // PatientFragmentInjector.
            PatientFragmentInjector injector = ((PatientFragmentInjector) generatedComponent());
            injector.injectPatientFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach, disableContextFix is still false, so a null base context gives
        // null. After a detach, the flag read at attach decides between null and the old wrapper.
        if (super.getContext() == null && !disableContextFix) {
            // Not attached yet: no context unless the context fix is disabled.
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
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

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built first and injection follows; the injected flag turns the repeat
        // from the other onAttach() overload into a no-op.
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapper around it makes views inflated for this fragment
        // carry a context tied to the fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The fragment may only ever be attached to the activity behind its existing wrapper.
        ContextWrapper wrapper = contextWrapper;
        // Example: the fragment is attached to activity A, detached, then attached to activity B.
        // The wrapper still points at A, so the check fails with an IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureContextWrapper();
        injectFragment();
    }
}
