/*
 * Maps each named file to a private SharedPreferences of the application context, looked up again
 * on every call. Typed getters and setters read and write a key in that file. Every write goes
 * through edit() and apply().
 */
package com.drasazo.veldafen.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.veldafen.mvvm.utils.AppContextUtils;

/**
 * Key-value store in named files ("App", "UserInfo", ...), kept in the app's SharedPreferences so
 * values survive restarts. Writes are applied asynchronously; reads see them at once.
 */
public class MmkvUtil {

    private static SharedPreferences store(String file) {
        // MODE_PRIVATE keeps the file readable by this app only.
        return AppContextUtils.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void remove(String file, String key) {
        // apply updates the in-memory values at once and writes them to disk in the background, so
        // a process killed before the write can lose the change.
        store(file).edit().remove(key).apply();
    }

    /**
     * Reading a key that was stored with a different type throws ClassCastException; keep one type
     * per key.
     */
    public static boolean getBoolean(String file, String key, boolean defaultValue) {
        return store(file).getBoolean(key, defaultValue);
    }

    public static void putBoolean(String file, String key, boolean value) {
        store(file).edit().putBoolean(key, value).apply();
    }

    public static String getString(String file, String key, String defaultValue) {
        // The default is returned only when the key is absent.
        return store(file).getString(key, defaultValue);
    }

    public static void putString(String file, String key, String value) {
        store(file).edit().putString(key, value).apply();
    }

    public static int getInt(String file, String key, int defaultValue) {
        return store(file).getInt(key, defaultValue);
    }

    public static void putInt(String file, String key, int value) {
        store(file).edit().putInt(key, value).apply();
    }

    public static long getLong(String file, String key, long defaultValue) {
        return store(file).getLong(key, defaultValue);
    }

    public static void putLong(String file, String key, long value) {
        store(file).edit().putLong(key, value).apply();
    }

}
