/*
 * Unchecked exception that the permission proxy throws, or emits through an Observable, when an
 * annotated method's code is not granted.
 */
package com.veldafen.authhttp.permission;

/**
 * 无权限异常
 **/
public final class NoPermissionException extends RuntimeException {
    public NoPermissionException() {
    }

    public NoPermissionException(String message) {
        super(message);
    }

    public NoPermissionException(String message, Throwable cause) {
        super(message, cause);
    }

    public NoPermissionException(Throwable cause) {
        super(cause);
    }
}
