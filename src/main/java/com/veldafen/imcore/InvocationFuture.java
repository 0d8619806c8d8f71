/*
 * Holds the callback that a request reports to, with no Future and no way to abort; getCallback
 * returns null until one is set.
 */
package com.veldafen.imcore;

public class InvocationFuture<T, V> implements IInvocationFuture<T, V> {
    private IRequestCallbackWithProgress<T, V> callback;

    public InvocationFuture() {
    }

    public InvocationFuture(IRequestCallbackWithProgress<T, V> callback) {
        this.callback = callback;
    }

    public IRequestCallbackWithProgress<T, V> getCallback() {
        return callback;
    }

    @Override
    public void setCallback(IRequestCallbackWithProgress<T, V> callback) {
        this.callback = callback;
    }
}
