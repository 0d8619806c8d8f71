/*
 * Injects this activity's dependencies through Hilt and wires Hilt's ViewModel support into it.
 * The constructor registers a context listener, so inject() runs as soon as the activity's context
 * becomes available. That call pulls the component from a manager built lazily only once. onCreate
 * then fetches the saved-state holder from that manager and feeds it creation extras. onDestroy
 * clears the holder, and the default ViewModel factory is replaced by Hilt's activity factory.
 */
package com.drasazo.veldafen.module.communication;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.base.BaseCommonActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BoundPatientListActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseCommonActivity<V, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked locking in componentManager() never hands another thread a
     * half-built manager.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    /**
     * Guards against a second injection if the context listener fires again.
     */
    private boolean injected = false;
    /**
     * Stays null unless the application is a component manager, in which case onDestroy skips
     * clearing.
     */
    private SavedStateHandleHolder viewModelLifecycle;

    Hilt_BoundPatientListActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_BoundPatientListActivity.this.inject();
            }
        });
    }

    // Hands the creation extras to the saved-state holder while it is still invalid.
    private void injectIfNeeded() {
        // The holder is fetched only when the application can supply Hilt components.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelLifecycle = componentManager().getSavedStateHandleHolder();
            if (this.viewModelLifecycle.isInvalid()) {
                this.viewModelLifecycle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check skips the lock once the manager exists, and the second check stops two
        // racing threads from each creating one.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call cannot inject twice.
            this.injected = true;
            ((BoundPatientListInjector) generatedComponent()).injectBoundPatientListActivity((BoundPatientListActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the inherited one, so ViewModels without Hilt bindings still fall
        // back to it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, by which point the context listener has already injected.
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.viewModelLifecycle;
        if (holder != null) {
            holder.clear();
        }
    }
}
