/*
 * The contract LogImpl fulfils: call init once with the app and the debug flag, then use one
 * method per Android log level. Each method takes a tag, the text, and the caller's file, method
 * and line.
 */
package com.veldafen.log;

import android.app.Application;

/**
 * A log engine: Android and Flutter code log through it with the source position of each line.
 */
public interface ILogBridge {

    void init(Application application, boolean isDebug);

    /**
     * A null or empty fileName means no source position, and LogImpl then writes no
     * "(file:line)#method" prefix.
     */
    void v(String tag, String content, String fileName, String methodName, int lineNumber);

    void d(String tag, String content, String fileName, String methodName, int lineNumber);

    void i(String tag, String content, String fileName, String methodName, int lineNumber);

    void w(String tag, String content, String fileName, String methodName, int lineNumber);

    void e(String tag, String content, String fileName, String methodName, int lineNumber);

    /** Path of the file the latest lines went to, or "" when nothing goes to a file. */
    String getLastLogFile();
}
