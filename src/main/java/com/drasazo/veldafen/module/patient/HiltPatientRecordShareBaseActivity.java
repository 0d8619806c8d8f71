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

import dagger.hilt.android.internal.managers.a;
import dagger.hilt.android.internal.managers.l_2;

import v6.c_2;
import v6.d_2;
import v6.i_2;

abstract class HiltPatientRecordShareBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseCommonActivity<V, VM> implements d_2 {
    /**
     * Volatile so a thread skipping the lock in u() sees a complete manager.
     */
    private volatile a componentManager;

    // Lock used to guard the component manager, to ensure that it's only created once.
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private l_2 savedStateHandleHolder;

    /**
     * The constructor registers this so ComponentActivity's onCreate dispatch of context
     * availability reaches it.
     */
    HiltPatientRecordShareBaseActivity() {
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

    /**
     * Only runs for a c_2 application; otherwise the holder stays null.
     */
    private void setupSavedStateHandles() {
        if (getApplication() instanceof c_2) {
            savedStateHandleHolder = u().b();
            if (savedStateHandleHolder.c()) {
                savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final a u() {
        // The unlocked check avoids locking after creation; the locked recheck keeps it to once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates the Activity component manager. This method can be overridden to change the creation behavior. */
    protected a createComponentManager() {
        return new a(this);
    }


    /** Injects the Activity. This method can be overridden to perform injection in a custom place. */
    protected void injectActivity() {
        // Set before injecting, so a throwing or re-entrant inject is never retried.
        if (!injected) {
            injected = true;
            PatientRecordShareActivityComponent injector = ((PatientRecordShareActivityComponent) o());
            injector.inject(i_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object o() {
        return u().o();
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the context listener has already injected.
        setupSavedStateHandles();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null if onCreate saw no c_2 application.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
