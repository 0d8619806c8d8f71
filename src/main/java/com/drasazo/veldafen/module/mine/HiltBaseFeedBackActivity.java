/*
 * Gives feedback activities Hilt member injection and Hilt-aware view-model support. A context
 * listener registered in the constructor fills fields through FeedBackActivityInjector once a
 * context exists, using an activity component manager built lazily under a lock. onCreate then
 * keeps the manager's saved-state holder when the application is a Hilt component holder, and
 * onDestroy clears it. Injection runs at most once per instance.
 */
package com.drasazo.veldafen.module.mine;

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

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * inject casts this to FeedBackActivity, so the concrete subclass must be that class.
 */
abstract class HiltBaseFeedBackActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseCommonActivity<V, VM> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so the context listener and any later direct call cannot inject twice.
     */
    private boolean injected = false;

    /**
     * Stays null unless onCreate saw a GeneratedComponentManager application; onDestroy clears it
     * only when set.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    HiltBaseFeedBackActivity() {
        // Registering in the constructor puts the listener in place before a context arrives;
        // androidx's ComponentActivity.onCreate dispatches it, so fields are set before code that
        // runs after that call.
        registerContextListener();
    }

    // Members are injected as soon as a context becomes available.
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltBaseFeedBackActivity.this.inject();
            }
        });
    }

    // Hands the creation extras to the saved-state holder when it is not yet usable.
    private void setupViewModelComponent() {
        // Keeps componentManager from being touched at all when the application is not a
        // GeneratedComponentManager.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            // Stored so onDestroy clears the same holder that was set up here.
            this.savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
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
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FeedBackActivityInjector) generatedComponent()).injectFeedBackActivity((FeedBackActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's activity factory, whose result serves view models
        // created with this activity's defaults.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager, so the first call here also creates the manager.
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, by which point the context listener has already injected the
        // fields.
        setupViewModelComponent();
    }

    @Override
    protected void onDestroy() {
        // The holder is cleared only after super.onDestroy has finished its own teardown.
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
