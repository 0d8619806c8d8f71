/*
 * All five level methods lead to write, which adds an optional source prefix, prints to Logcat
 * subject to debug, then calls appendToFile. Until init finds a usable directory, logDir is null
 * and nothing reaches disk. appendToFile is synchronized and reopens the day's file in append mode
 * for every line, so lines from different threads never interleave.
 */
package com.veldafen.log;

import android.app.Application;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Logs to Logcat and, once init has run, appends each line to a file per day under the app's
 * files directory (log/yyyyMMdd.log). Verbose and debug lines reach Logcat only in debug mode,
 * the file always.
 */
public class LogImpl implements ILogBridge {

    private static final String DIR = "log";

    private File logDir;
    /**
     * Starts true, so before init every level, verbose and debug included, reaches Logcat.
     */
    private boolean debug = true;
    private File lastFile;

    @Override
    public synchronized void init(Application application, boolean isDebug) {
        this.debug = isDebug;
        File dir = new File(application.getFilesDir(), DIR);
        // If the directory neither exists nor can be made, logDir keeps its old value (null on the
        // first call) and file output stays off.
        if (dir.isDirectory() || dir.mkdirs()) {
            logDir = dir;
        }
    }

    @Override
    public void v(String tag, String content, String fileName, String methodName, int lineNumber) {
        write(Log.VERBOSE, "V", tag, content, fileName, methodName, lineNumber);
    }

    @Override
    public void d(String tag, String content, String fileName, String methodName, int lineNumber) {
        write(Log.DEBUG, "D", tag, content, fileName, methodName, lineNumber);
    }

    @Override
    public void i(String tag, String content, String fileName, String methodName, int lineNumber) {
        write(Log.INFO, "I", tag, content, fileName, methodName, lineNumber);
    }

    @Override
    public void w(String tag, String content, String fileName, String methodName, int lineNumber) {
        write(Log.WARN, "W", tag, content, fileName, methodName, lineNumber);
    }

    @Override
    public void e(String tag, String content, String fileName, String methodName, int lineNumber) {
        write(Log.ERROR, "E", tag, content, fileName, methodName, lineNumber);
    }

    @Override
    public synchronized String getLastLogFile() {
        return lastFile == null ? "" : lastFile.getAbsolutePath();
    }

    private void write(int priority, String level, String tag, String content, String fileName, String methodName, int lineNumber) {
        String source = fileName == null || fileName.isEmpty() ? "" : "(" + fileName + ":" + lineNumber + ")#" + methodName + " ";
        String message = source + content;
        // Priorities above DEBUG are INFO, WARN and ERROR, the only ones Logcat shows when debug
        // is false.
        if (debug || priority > Log.DEBUG) {
            Log.println(priority, tag, message);
        }
        appendToFile(level, tag, message);
    }

    private synchronized void appendToFile(String level, String tag, String message) {
        if (logDir == null) {
            return;
        }
        Date now = new Date();
        // The name is taken from the current date on each call, so lines after midnight start a
        // new file with no rollover step.
        File file = new File(logDir, new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".log");
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now)
                + " " + level + "/" + tag + ": " + message + "\n";
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(line);
            // Set only after a successful write, so getLastLogFile names a file that really holds
            // a line.
            lastFile = file;
        } catch (IOException e) {
            // A failed write goes to Logcat only, the line is lost, and the caller sees no
            // exception.
            Log.w("LogImpl", "cannot write " + file, e);
        }
    }
}
