/*
 * Injects dependencies into a ClassicCaseActivity through a Hilt activity component, and wires
 * Hilt into its view model and saved-state handling. The constructor registers a context-available
 * listener that calls injectActivity. injectActivity takes the component from a lazily created
 * ActivityComponentManager and injects this instance at most once. After super.onCreate,
 * setupInjection fetches the manager's SavedStateHandleHolder and gives it view model creation
 * extras when it reports invalid, and onDestroy clears that holder.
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
import dagger.hilt.internal.UnsafeCasts;

abstract class BaseBindingActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseCommonActivity<V, VM>
        implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unlocked read in componentManager() sees a fully built manager once
     * another thread has assigned it.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder retainedManager;
    private final Object componentLock = new Object();
    /**
     * Guards injectActivity so that a repeated context-available callback does not inject the
     * fields a second time.
     */
    private boolean injected = false;

    BaseBindingActivity() {
        // Registered in the constructor so that the listener is in place before the activity's
        // context becomes available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void setupInjection() {
        // Runs only when the application implements GeneratedComponentManager. Otherwise
        // retainedManager stays null and onDestroy skips it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            // componentManager() creates the manager here if injection has not already done so.
            retainedManager = componentManager().getSavedStateHandleHolder();
            if (retainedManager.isInvalid()) {
                retainedManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner check stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        if (!injected) {
            injected = true;
            ClassicCaseActivityInjector injector = (ClassicCaseActivityInjector) generatedComponent();
            // The explicit cast to ClassicCaseActivity throws ClassCastException for any other
            // subclass of this base.
            injector.injectClassicCaseActivity((ClassicCaseActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so retainedManager stays null until this point, and the null
        // check in onDestroy covers that.
        setupInjection();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (retainedManager != null) {
            retainedManager.clear();
        }
    }
}
