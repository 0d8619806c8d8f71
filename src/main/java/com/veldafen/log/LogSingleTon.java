package com.veldafen.log;

import android.app.Application;
import android.util.Log;

/**
 * The app's logger: static calls go to one LogImpl. Before init the lines reach Logcat only.
 */
public final class LogSingleTon {

    /**
     * Created when the class loads, so logging works before init. A later init call replaces the
     * debug flag and the directory.
     */
    private static final ILogBridge LOG = new LogImpl();

    private LogSingleTon() {
    }

    public static void init(Application application, boolean isDebug) {
        LOG.init(application, isDebug);
    }

    public static ILogBridge getLogInstance() {
        return LOG;
    }

    public static String getLastLogFile() {
        return LOG.getLastLogFile();
    }

    public static void v(String tag, String msg) {
        LOG.v(tag, msg, "", "", 0);
    }

    public static void d(String tag, String msg) {
        LOG.d(tag, msg, "", "", 0);
    }

    public static void i(String tag, String msg) {
        LOG.i(tag, msg, "", "", 0);
    }

    public static void w(String tag, String msg) {
        LOG.w(tag, msg, "", "", 0);
    }

    public static void e(String tag, String msg) {
        LOG.e(tag, msg, "", "", 0);
    }

    /**
     * The stack trace of the throwable follows the message.
     */
    public static void e(String tag, String msg, Throwable throwable) {
        LOG.e(tag, msg + "\n" + Log.getStackTraceString(throwable), "", "", 0);
    }
}
