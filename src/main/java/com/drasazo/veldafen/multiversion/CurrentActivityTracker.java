/*
 * Listens to Application activity lifecycle events and connects each activity and its fragments to
 * the multi-version view rules. When a FragmentActivity is created, it registers a recursive
 * fragment callback. After an activity is created, it applies that activity's MultiVersionViews
 * annotation. On resume, it stores a weak reference to the activity, which the click toasts and
 * placeholder inflation read through getCurrentActivity.
 */
package com.drasazo.veldafen.multiversion;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

/**
 * 本类的作用是记录最近的可见 Activity 引用
 */
public class CurrentActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Weak, so a destroyed activity can be collected; getCurrentActivity then returns null.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Holds the callback created for the most recent FragmentActivity; onActivityDestroyed passes
     * this instance to unregister.
     */
    private MultiVersionFragmentLifecycleCallback fragmentCallback;

    /**
     * The JVM initializes Holder once, on first access, so the single instance is built lazily
     * without explicit locking.
     */
    private static class Holder {
        private static final CurrentActivityTracker INSTANCE = new CurrentActivityTracker();

        static CurrentActivityTracker getInstance() {
            return INSTANCE;
        }
    }

    private CurrentActivityTracker() {
    }

    public static CurrentActivityTracker getInstance() {
        return Holder.getInstance();
    }

    public Activity getCurrentActivity() {
        return activityRef == null ? null : activityRef.get();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (activity instanceof FragmentActivity) {
            fragmentCallback = new MultiVersionFragmentLifecycleCallback();
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            // Passing true also delivers events for fragments nested in child fragment managers.
            fragmentManager.registerFragmentLifecycleCallbacks(fragmentCallback, true);
        }
    }

    @Override
    public void onActivityPostCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Runs after the activity's onCreate, by which point the layout set there exists for the
        // id lookups. Android calls this method only from API 29 on.
        MultiVersionManager multiVersionManager = new MultiVersionManager();
        multiVersionManager.applyActivityAnnotation(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Resume, not start, marks an activity as current.
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (activity instanceof FragmentActivity) {
            if (fragmentCallback != null) {
                FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                fragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallback);
            }
        }
    }
}
