/*
 * Base class for MainActivity that connects it to an activity-scoped dependency component. The
 * constructor registers a context-available listener, and ComponentActivity fires that listener at
 * the start of its onCreate, so fields are injected before any onCreate body past that point runs.
 * componentManager lazily builds one ActivityComponentManager, which serves injection,
 * generatedComponent and the view-model factory. onCreate attaches the manager's saved-state
 * holder after super.onCreate, and onDestroy releases it. Because injectActivity casts this to
 * MainActivity, only MainActivity may extend this class.
 */
package com.drasazo.veldafen.module.home;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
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

abstract class HiltMainActivityBase<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseCommonActivity<V, VM>
        implements GeneratedComponentManagerHolder {
    /**
     * Stays null when the application is not a GeneratedComponentManager, because
     * prepareViewModelComponent returns early in that case; onDestroy checks for that.
     */
    private SavedStateHandleHolder lifecycleHelper;
    /**
     * Volatile so that the double-checked read in componentManager sees a fully built manager from
     * any thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Makes injectActivity run the injection at most once per instance, even if it is called again
     * after the listener has fired.
     */
    private boolean injected = false;

    /**
     * The listener has to be added here in the constructor, because it must be in place before
     * onCreate dispatches context availability.
     */
    HiltMainActivityBase() {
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
     * Outside a GeneratedComponentManager application, nothing is prepared. Otherwise it fetches
     * the holder and, if the holder is still invalid, seeds it with the default creation extras so
     * that a SavedStateHandle can be built for injected view models.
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
        // The first, unlocked check is the fast path once the manager exists. The second check
        // inside the lock stops two racing threads from each creating a manager.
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
     * The flag is set before the call, so a re-entrant call cannot inject twice. The component is
     * cast to MainActivityInjector, which the activity component implements.
     */
    protected void injectActivity() {
        if (!injected) {
            injected = true;
            ((MainActivityInjector) generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory: view models that the component knows are built through it,
        // and any others fall back to the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Implementation of {@link GeneratedComponentManager}.
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // By this time super.onCreate has already fired the injection listener, so the component
        // manager already exists.
        prepareViewModelComponent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null means prepareViewModelComponent returned early and there is nothing to clear.
        if (lifecycleHelper != null) {
            lifecycleHelper.clear();
        }
    }
}
