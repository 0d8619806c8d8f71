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

import v6.c_2;
import v6.d_2;
import v6.i_2;

abstract class InjectableBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseCommonActivity<V, VM>
        implements d_2 {

    private volatile ActivityComponentManager componentManager;
    private boolean injected = false;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder viewModelManager;

    /**
     * Registered in the constructor so injection happens when the context becomes available,
     * before the subclass setup in onCreate runs.
     */
    InjectableBaseActivity() {
        registerContextListener();
    }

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
        // Set up only when the application is a c_2. Otherwise viewModelManager stays null, which
        // onDestroy checks for.
        if (application instanceof c_2) {
            viewModelManager = u().b();
            if (viewModelManager.c()) {
                viewModelManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Double-checked lazy creation. The field is volatile so a thread that skips the lock still
     * sees a fully built manager. At most one manager is ever created per activity.
     */
    @Override
    public final ActivityComponentManager u() {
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

    /**
     * The flag makes repeated listener calls harmless; fields are injected at most once per
     * instance.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((DigitalOperationH5ActivityInjector) o()).inject(
                (DigitalOperationH5Activity) i_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object o() {
        return u().o();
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
            viewModelManager.a();
        }
    }
}
