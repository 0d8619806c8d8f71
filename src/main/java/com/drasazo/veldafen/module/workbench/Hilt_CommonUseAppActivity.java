/*
 * Dagger Hilt wiring for CommonUseAppActivity. The constructor registers a context-available
 * listener that injects the activity's fields once, through a component taken from a lazily
 * created ActivityComponentManager. The same manager supplies a SavedStateHandleHolder, which
 * onCreate fills with view-model creation extras and onDestroy clears.
 * getDefaultViewModelProviderFactory wraps the inherited factory with Hilt's activity factory. The
 * concrete subclass must be CommonUseAppActivity, because injection casts this to that type.
 */
package com.drasazo.veldafen.module.workbench;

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

public abstract class Hilt_CommonUseAppActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseCommonActivity<V, VM> implements GeneratedComponentManagerHolder {
    /**
     * Created on first use by componentManager(). It is volatile so that the unlocked null check
     * in the double-checked lock sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Makes injectActivity run its injection at most once, even if the context-available callback
     * fires again.
     */
    private boolean injected = false;

    /**
     * The constructor is package-private, so only classes in this package can extend it.
     * Registering here puts the listener in place before the activity receives its context.
     */
    Hilt_CommonUseAppActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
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

    /**
     * The cast is unchecked, so injection only works when the runtime instance is a
     * CommonUseAppActivity.
     */
    protected void injectActivity() {
        if (!injected) {
            injected = true;
            ((CommonUseAppActivityComponent) generatedComponent()).injectCommonUseAppActivity(UnsafeCasts.<CommonUseAppActivity>unsafeCast(this));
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

    private SavedStateHandleHolder viewModelManager;

    private void injectIfNeeded() {
        // This runs only when the application holds a Hilt component. Otherwise viewModelManager
        // stays null and onDestroy skips clear().
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelManager = componentManager().getSavedStateHandleHolder();
            // Extras are set only while the holder reports itself invalid, so an existing holder
            // keeps its extras.
            if (viewModelManager.isInvalid()) {
                viewModelManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModelManager != null) {
            viewModelManager.clear();
        }
    }
}
