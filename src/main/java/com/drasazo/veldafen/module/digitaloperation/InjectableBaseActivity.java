/*
 * Base activity that performs Hilt injection for DigitalOperationH5Activity and sets up Hilt's
 * view-model support. The constructor registers a context-available listener that calls
 * injectOnce. injectOnce gets the component from the lazily created component manager, casts it to
 * DigitalOperationH5ActivityInjector and injects the activity. onCreate then prepares the
 * SavedStateHandleHolder, and onDestroy clears it.
 */
package com.drasazo.veldafen.module.digitaloperation;

import android.app.Application;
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

abstract class InjectableBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseCommonActivity<V, VM>
        implements GeneratedComponentManagerHolder {

    /**
     * Created once under componentLock using double-checked locking; volatile makes the published
     * instance visible to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private boolean injected = false;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder viewModelManager;

    InjectableBaseActivity() {
        registerContextListener();
    }

    /**
     * Context-available listeners are dispatched early in ComponentActivity's onCreate, so
     * injected fields are set before the rest of that onCreate runs.
     */
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    private void initViewModelManager() {
        Application application = getApplication();
        // Only an application that is a generated component manager gets a holder. Otherwise
        // viewModelManager stays null and onDestroy skips clearing it. An invalid holder receives
        // the default creation extras.
        if (application instanceof GeneratedComponentManager) {
            viewModelManager = componentManager().getSavedStateHandleHolder();
            if (viewModelManager.isInvalid()) {
                viewModelManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (this.componentLock) {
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

    protected void injectOnce() {
        // The flag is set first, so a repeat call skips injection. The cast to
        // DigitalOperationH5Activity ties this base class to that one subclass; any other subclass
        // would throw at the cast.
        if (!injected) {
            injected = true;
            ((DigitalOperationH5ActivityInjector) generatedComponent()).injectDigitalOperationH5Activity(
                (DigitalOperationH5Activity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory, so Hilt can create injected view
        // models and fall back to the default for others.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModelManager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (viewModelManager != null) {
            viewModelManager.clear();
        }
    }
}
