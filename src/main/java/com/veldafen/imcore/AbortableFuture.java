/*
 * Pairs a request callback with an optional Future so that a running request can be cancelled. The
 * callback is only stored and returned here, and abort acts on the Future alone.
 */
package com.veldafen.imcore;

import java.util.concurrent.Future;

public class AbortableFuture<T, V> implements IAbortableFuture<T, V> {
    private Future<?> future;
    private IRequestCallbackWithProgress<T, V> callback;

    public AbortableFuture() {
    }

    public AbortableFuture(IRequestCallbackWithProgress<T, V> callback) {
        this.callback = callback;
    }

    public AbortableFuture(Future<?> future) {
        this.future = future;
    }

    @Override
    public boolean abort() {
        if (future == null) {
            return false;
        }

        if (future.isDone() || future.isCancelled()) {
            return false;
        }

        return future.cancel(true);
    }

    public IRequestCallbackWithProgress<T, V> getCallback() {
        return callback;
    }

    @Override
    public void setCallback(IRequestCallbackWithProgress<T, V> callback) {
        this.callback = callback;
    }

    public void setFuture(Future<?> future) {
        this.future = future;
    }
}
