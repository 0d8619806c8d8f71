/*
 * Forwards java.util.logging levels to Android Logcat under one fixed tag: SEVERE goes to error,
 * WARNING to warn, INFO to info and CONFIG to debug, and any other level except OFF goes to
 * verbose, while OFF emits nothing.
 */
package app.logging;

import android.util.Log;

import java.util.logging.Level;

public class LogcatLogger implements Logger {

    private static final String TAG = "[LiveEventBus]";

    @Override
    public void logThrowable(Level level, String msg, Throwable t) {
        if (level == Level.SEVERE) {
            Log.e(TAG, msg, t);
        } else if (level == Level.WARNING) {
            Log.w(TAG, msg, t);
        } else if (level == Level.INFO) {
            Log.i(TAG, msg, t);
        } else if (level == Level.CONFIG) {
            Log.d(TAG, msg, t);
        } else if (level != Level.OFF) {
            Log.v(TAG, msg, t);
        }
    }

    @Override
    public void log(Level level, String msg) {
        if (level == Level.SEVERE) {
            Log.e(TAG, msg);
        } else if (level == Level.WARNING) {
            Log.w(TAG, msg);
        } else if (level == Level.INFO) {
            Log.i(TAG, msg);
        } else if (level == Level.CONFIG) {
            Log.d(TAG, msg);
        } else if (level != Level.OFF) {
            Log.v(TAG, msg);
        }
    }

}
