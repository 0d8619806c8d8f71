// Stand-in for FlutterBoost (com.idlefish.flutterboost, a Flutter plugin not served by Maven Central): takes the app's route delegate (no Flutter side ever pushes a route), hands the engine callback an engine without a Dart VM, and tracks the resumed activity.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterBoost {

    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private WeakReference<Activity> topActivity = new WeakReference<>(null);
    private boolean lifecycleRegistered;

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    /**
     * Unlike FlutterBoost, this stub does not put the engine in FlutterEngineCache for containers
     * to attach to.
     */
    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        if (!lifecycleRegistered) {
            lifecycleRegistered = true;
            application.registerActivityLifecycleCallbacks(new ActivityTracker());
        }
        if (callback != null) {
            callback.onStart(new FlutterEngine());
        }
    }

    public Activity currentActivity() {
        return topActivity.get();
    }

    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    private class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            topActivity = new WeakReference<>(activity);
        }

        /**
         * Empty here. FlutterBoost counts started and stopped activities to report app foreground
         * and background to Flutter.
         */
        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            topActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (topActivity.get() == activity) {
                topActivity = new WeakReference<>(null);
            }
        }
    }
}
