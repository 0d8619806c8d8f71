/*
 * Each call goes straight to LogSingleTon, so the lines carry no source position and follow its
 * init state.
 */
package com.veldafen.log;

/**
 * Short names for info and error lines of LogSingleTon.
 */
public final class AppLogger {

    private AppLogger() {
    }

    public static void info(String tag, String msg) {
        LogSingleTon.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        LogSingleTon.e(tag, msg);
    }
}
