/*
 * Two-method logging contract keyed by java.util.logging Level, with and without a Throwable.
 */
package app.logging;

import java.util.logging.Level;

public interface Logger {

    /**
     * log Throwable
     */
    void logThrowable(Level level, String msg, Throwable t);

    /**
     * log Message
     */
    void log(Level level, String msg);
}
