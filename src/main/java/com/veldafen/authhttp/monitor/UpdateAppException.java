package com.veldafen.authhttp.monitor;

/**
 * 为了抛出530的错误码-升级应用的异常信息
 * In order to throw an exception of 530 error code - upgrade application
 */
public final class UpdateAppException extends RuntimeException {
    /**
     * Constructs a new {@code UpdateAppException} with the current stack
     * trace, the specified detail message.
     *
     * @param msg the detail message for this exception.
     */
    public UpdateAppException(String msg) {
        super(msg);
    }

    /**
     * Carries neither a message nor a cause.
     */
    public UpdateAppException() {

    }

    public UpdateAppException(String message, Throwable cause) {
        super(message, cause);
    }

    public UpdateAppException(Throwable cause) {
        super(cause);
    }

    /**
     * Lets callers turn off suppression or stack-trace capture, as RuntimeException allows.
     */
    public UpdateAppException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
