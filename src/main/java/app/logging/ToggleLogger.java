package app.logging;

import java.util.logging.Level;

/**
 * Forwards every call to delegate only while enabled, and starts out enabled.
 */
public class ToggleLogger implements Logger {

    private Logger delegate;
    private boolean enabled = true;

    public ToggleLogger(Logger delegate) {
        this.delegate = delegate;
    }

    @Override
    public void logThrowable(Level level, String msg, Throwable t) {
        // A disabled call never touches delegate, so a null delegate only throws while enabled.
        if (enabled) {
            delegate.logThrowable(level, msg, t);
        }
    }

    @Override
    public void log(Level level, String msg) {
        if (enabled) {
            delegate.log(level, msg);
        }
    }

    /**
     * Get the logger instance
     *
     * @return Logger
     */
    public Logger getDelegate() {
        return delegate;
    }

    /**
     * Is log toggle on
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Toggle on or off for logging
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Set the delegate logger
     *
     * @param delegate Logger instance
     */
    public void setDelegate(Logger delegate) {
        this.delegate = delegate;
    }

}
