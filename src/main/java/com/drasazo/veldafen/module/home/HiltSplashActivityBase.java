/*
 * Base class for SplashActivity that connects it to an activity-scoped dependency component,
 * extending AppCompatActivity directly. Both constructors register a context-available listener,
 * so injection happens once, early in onCreate. A lazily created ActivityComponentManager is
 * shared by injection, generatedComponent and the view-model factory. The saved-state holder is
 * attached after super.onCreate and cleared in onDestroy. injectActivity casts this to
 * SplashActivity, so that class is the only valid subclass.
 */
package com.drasazo.veldafen.module.home;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltSplashActivityBase extends AppCompatActivity
        implements GeneratedComponentManagerHolder {
    /**
     * Remains null if the application is not a GeneratedComponentManager, which is why onDestroy
     * guards it.
     */
    private SavedStateHandleHolder lifecycleHelper;
    /**
     * Volatile so that the unlocked first check in componentManager never observes a partly
     * constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Guards injectActivity so that SplashActivity fields are set only once per instance.
     */
    private boolean injected = false;

    /**
     * Registering in the constructor ensures that the listener exists before onCreate fires
     * context availability.
     */
    HiltSplashActivityBase() {
        super();
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                injectActivity();
            }
        });
    }

    /**
     * Returns without action unless the application hosts the component. Otherwise it keeps the
     * manager's holder and gives it the default creation extras when it is invalid, so injected
     * view models can obtain a SavedStateHandle.
     */
    private void prepareViewModelComponent() {
        Application appContext = getApplication();
        if (!(appContext instanceof GeneratedComponentManager)) {
            return;
        }
        lifecycleHelper = componentManager().getSavedStateHandleHolder();

        if (lifecycleHelper.isInvalid()) {
            lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: it locks only while the manager is null and re-checks inside the
        // lock so that exactly one manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager for this activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }


    /**
     * Sets the flag first, then casts the component to SplashActivityInjector and injects this
     * instance as a SplashActivity.
     */
    protected void injectActivity() {
        if (!injected) {
            injected = true;
            ((SplashActivityInjector) generatedComponent()).injectSplashActivity((SplashActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Component-known view models are created through the component, and every other type is
        // handed to the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Implementation of {@link GeneratedComponentManager}.
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has already run inside super.onCreate through the listener, so
        // componentManager returns the existing manager.
        prepareViewModelComponent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skipped when no holder was attached in onCreate.
        if (lifecycleHelper != null) {
            lifecycleHelper.clear();
        }
    }

    /**
     * The layout-id constructor must register the same listener, or an activity built through it
     * would never be injected.
     */
    HiltSplashActivityBase(int contentLayoutId) {
        super(contentLayoutId);
        registerInjectionListener();
    }
}
