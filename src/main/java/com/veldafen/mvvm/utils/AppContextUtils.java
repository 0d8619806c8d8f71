/*
 * Holds one application Context in a static field for the whole process; init must run before
 * getAppContext, which throws until it does.
 */
package com.veldafen.mvvm.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 持有并获取应用{@link Context}
 *
 */
public final class AppContextUtils {

    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    private AppContextUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static Context getAppContext() {
        if (appContext == null) {
            throw new NullPointerException("should be initialized in application");
        }
        return appContext;
    }

    /**
     * Keeps the application context, not the given one, so passing an Activity does not keep that
     * Activity.
     */
    public static void init( @NonNull Context context) {
        appContext = context.getApplicationContext();
    }

}
