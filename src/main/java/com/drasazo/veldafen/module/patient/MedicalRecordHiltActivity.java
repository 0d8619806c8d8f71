/*
 * Wires dependency injection into an activity built on BaseCommonActivity. When a context first
 * becomes available, injectActivity casts the activity's component to
 * MedicalRecordActivityComponent and injects the activity's fields, once. The
 * ActivityComponentManager behind that component is created lazily with double-checked locking.
 * onCreate gives the SavedStateHandleHolder its creation extras, onDestroy clears it, and the
 * default ViewModel factory is wrapped so Hilt can supply ViewModels.
 */
package com.drasazo.veldafen.module.patient;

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

/**
 * 为 MedicalRecordActivity 完成 Hilt 依赖注入的基类
 */
abstract class MedicalRecordHiltActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseCommonActivity<V, VM> implements GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Stays true for the rest of the instance's life after the first injection, turning later
     * context dispatches into no-ops.
     */
    private boolean injected = false;

    private SavedStateHandleHolder viewModelComponentManager;

    MedicalRecordHiltActivity() {
        super();
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void injectIfNeeded() {
        Application application = this.getApplication();
        // When the application is not a GeneratedComponentManager, nothing is read from the
        // component here and viewModelComponentManager stays null.
        if (application instanceof GeneratedComponentManager) {
            viewModelComponentManager = componentManager().getSavedStateHandleHolder();
            if (viewModelComponentManager.isInvalid()) {
                viewModelComponentManager.setExtras(this.getDefaultViewModelCreationExtras());
            }

        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked read handles the common case of an existing manager; the second read inside
        // the lock keeps a racing thread from replacing one already created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
     * Runs from the context listener; the cast below fails unless the activity's component
     * implements MedicalRecordActivityComponent.
     */
    protected void injectActivity() {
        if (!injected) {
            injected = true;
            ((MedicalRecordActivityComponent) generatedComponent()).injectMedicalRecordActivity(UnsafeCasts.unsafeCast(this /* activity */));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Each call goes through componentManager(), so whichever caller comes first creates the
        // manager.
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Subclasses overriding onCreate must call through, or the holder never gets its extras.
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModelComponentManager != null) {
            // Cleared after super.onDestroy; skipped when injectIfNeeded never assigned the
            // holder.
            viewModelComponentManager.clear();
        }
    }

}
