/*
 * An invocation future that also offers abort, which returns a boolean result.
 */
package com.veldafen.imcore;

public interface IAbortableFuture<T, V> extends IInvocationFuture<T, V> {
    boolean abort();
}
