/*
 * Lets a caller attach the callback that a request reports to.
 */
package com.veldafen.imcore;

public interface IInvocationFuture<T, V> {
    void setCallback(IRequestCallbackWithProgress<T, V> callback);
}
