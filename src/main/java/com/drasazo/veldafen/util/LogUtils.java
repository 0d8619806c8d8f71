/*
 * Static front for logging: each debug, verbose, info, warn and error call forwards to the
 * matching LogSingleTon method. It uses the fixed tag "MYLog" unless a WithTag variant supplies
 * one. init and getLastLogFile pass straight through to LogSingleTon. Private helpers send
 * warnings and errors to BuglyLog, and formatMessage builds text from a format or from a list of
 * values.
 */
package com.drasazo.veldafen.util;

import android.app.Application;
import android.text.TextUtils;

import com.veldafen.log.LogSingleTon;
import com.tencent.bugly.crashreport.BuglyLog;

/**
 * 日志功能
 */

public class LogUtils {

    private static final String TAG = "MYLog";

    public static void init(Application application) {
       LogSingleTon.init(application,false);
    }

    public static String getLastLogFile() {
        return  LogSingleTon.getLastLogFile();
    }

    public static void debug(String message) {
        LogSingleTon.d(TAG, message);
    }

    public static void debugWithTag(String tag, String message) {
        LogSingleTon.d(tag, message);
    }

    public static void verbose(String message) {
        LogSingleTon.v(TAG, message);
    }

    public static void verboseWithTag(String tag, String message) {
        LogSingleTon.v(tag, message);
    }

    public static void info(String message) {
        LogSingleTon.i(TAG, message);
    }

    public static void infoWithTag(String tag, String message) {
        LogSingleTon.i(tag, message);
    }

    public static void warn(String message) {
        LogSingleTon.w(TAG, message);
    }

    public static void warnWithTag(String tag, String message) {
        LogSingleTon.w(tag, message);
    }

    public static void error(String message) {
        LogSingleTon.e(TAG, message);
    }

    public static void errorWithTag(String tag, String message) {
        LogSingleTon.e(tag, message);
    }

    public static void errorWithThrowable(String tag, String message,Throwable throwable) {
        LogSingleTon.e(tag, message,throwable);
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either one falls back to TAG before
     * reaching BuglyLog.
     */
    private static void reportBuglyWarning(String tag, String message) {
        BuglyLog.w(TextUtils.isEmpty(tag) ? TAG : tag, message);
    }

    private static void reportBuglyError(String tag, String message) {
        BuglyLog.e(TextUtils.isEmpty(tag) ? TAG : tag, message);
    }

    /**
     * With a format it delegates to String.format; with a null format it joins the arguments with
     * ", ", so (null, 3, "a", null) gives "3, a, null".
     */
    private static String formatMessage(String format, Object... args) {
        if (format != null) {
            return String.format(format, args);
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (Object arg : args) {
            // The counter keeps the separator off the first element.
            if (i != 0) {
                sb.append(", ");
            }
            sb.append(arg);
            i++;
        }
        return sb.toString();
    }

}
