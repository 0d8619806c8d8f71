/*
 * Tracks activities through lifecycle callbacks and turns the number of started activities into
 * app-level foreground and background signals. Create and destroy push and remove activities on
 * the shared ActivityStackManager singleton, and resume records the current activity. Start and
 * stop adjust a started counter held there. Only the 0-to-1 and 1-to-0 changes of that counter
 * send a LocalBroadcastManager broadcast with ACTION_APP_INTO_FOREGROUND or
 * ACTION_APP_INTO_BACKGROUND.
 */
package com.drasazo.veldafen.util;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class AppLifecycleCallback implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "AppLifecycleCallback";
    /**
     * Receivers registered with LocalBroadcastManager filter on these actions; the broadcasts stay
     * inside this process.
     */
    public static final String ACTION_APP_INTO_BACKGROUND = "app_into_background";
    public static final String ACTION_APP_INTO_FOREGROUND = "app_into_foreground";

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LogUtils.debugWithTag(TAG, "onActivityCreated: create activity = " + activity.getClass().getSimpleName());
        ActivityStackManager.getInstance().pushActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        LogUtils.debugWithTag(TAG, "onActivityStarted: onStart activity = " + activity.getClass().getSimpleName());
        ActivityStackManager.getInstance().incrementStartedCount();
        // The count goes up before the check, so the first started activity reads 1. When
        // switching from activity A to B, B starts before A stops, so the count goes 1 to 2 and
        // back to 1, and no second foreground broadcast is sent.
        if (ActivityStackManager.getInstance().getStartedCount() == 1) {
            LogUtils.errorWithTag(TAG, " >>>>>>>>>>> app into foreground");

            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent()
                    .setAction(ACTION_APP_INTO_FOREGROUND));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LogUtils.debugWithTag(TAG, "onActivityResumed: resume activity = " + activity.getClass().getSimpleName());
        // Pausing does not clear this, so the current activity stays the last one resumed.
        ActivityStackManager.getInstance().setCurrentActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LogUtils.debugWithTag(TAG, "onActivityPaused: paused activity = " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LogUtils.debugWithTag(TAG, "onActivityStopped: stopped activity = " + activity.getClass().getSimpleName());
        ActivityStackManager.getInstance().decrementStartedCount();
        // Only zero means no started activity remains; for example, pressing Home with one started
        // activity takes the count from 1 to 0 and sends the background broadcast.
        if (ActivityStackManager.getInstance().getStartedCount() == 0) {
            LogUtils.errorWithTag(TAG, ">>>>>>>>>>>> app into background ");

            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent()
                    .setAction(ACTION_APP_INTO_BACKGROUND));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogUtils.debugWithTag(TAG, "onActivityDestroyed: destroyed activity = " + activity.getClass().getSimpleName());
        // Undoes the push made for this activity in onActivityCreated.
        ActivityStackManager.getInstance().removeActivity(activity);
    }
}
