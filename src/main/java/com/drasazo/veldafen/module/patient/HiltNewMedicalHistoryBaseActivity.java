/*
 * Connects a data-binding activity to Hilt. A listener added in the constructor injects it through
 * NewMedicalHistoryActivityComponent once a context exists, using the component of a lazily built
 * ActivityComponentManager. The same manager supplies the saved-state holder set up in onCreate()
 * and cleared in onDestroy(), and it backs generatedComponent().
 */
package com.drasazo.veldafen.module.patient;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.base.BaseCommonActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltNewMedicalHistoryBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseCommonActivity<V, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a thread passing the unlocked check in componentManager() sees a complete manager.
     */
    private volatile ActivityComponentManager componentManager;

    // Lock used to guard the component manager, to ensure that it's only created once.
    private final Object componentManagerLock = new Object();

    /**
     * Set before the injection call, so this instance is injected at most once, even if that call
     * throws.
     */
    private boolean injected = false;

    /**
     * Obtained in onCreate() only when the application is a component manager; otherwise it stays
     * null, which onDestroy() checks for.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    HiltNewMedicalHistoryBaseActivity() {
        addInjectionListener();
    }

    private void addInjectionListener() {
        // Injects the activity as soon as its context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void setupSavedStateHandles() {
        // Only an application that is a GeneratedComponentManager can provide the holder; for any
        // other application the saved-state setup is skipped.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                // An invalid holder receives this activity's default creation extras, from which
                // saved-state handles for view models are built.
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock: when two threads both saw null, the second one reuses
                // the manager the first created.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates the Activity component manager. This method can be overridden to change the creation behavior. */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }


    /** Injects the Activity. This method can be overridden to perform injection in a custom place. */
    protected void injectActivity() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if this activity's component does not implement
            // NewMedicalHistoryActivityComponent.
            NewMedicalHistoryActivityComponent injector = ((NewMedicalHistoryActivityComponent) generatedComponent());
            injector.injectNewMedicalHistoryActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are built from this activity's component, and the inherited factory
        // stays the fallback for all other view models.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses overriding onCreate() must call this version, marked @CallSuper, or the
        // holder is never obtained and never cleared.
        setupSavedStateHandles();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
