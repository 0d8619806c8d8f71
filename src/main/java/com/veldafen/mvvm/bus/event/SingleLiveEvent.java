package com.veldafen.mvvm.bus.event;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 * <p>
 * This LiveData only calls the observable if there's an
 * explicit call to setValue(), sendNull() or call().
 * <p>
 * Note that only one observer is going to be notified of changes.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private static final String TAG = "SingleLiveEvent";

    /**
     * Set by every setValue and cleared by the first wrapper that consumes it, so each value
     * reaches an observer at most once.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    public void sendNull() {
        setValue(null);
    }

    @MainThread
    public void call() {
        setValue(null);
    }

    /**
     * 仅在调用setValue()后通知一次观察者(包括null值)
     */
    @Override
    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        // Observe the internal MutableLiveData
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // Only one wrapper wins the compareAndSet. Other observers, and re-delivery when a
                // lifecycle becomes active again, find the flag false and skip the value.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        // Must be set before super.setValue, which dispatches to active observers right away.
        pending.set(true);
        super.setValue(t);
    }

}
