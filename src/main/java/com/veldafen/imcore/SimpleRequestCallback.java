/*
 * Makes Progress a no-op, so subclasses implement only Result.
 */
package com.veldafen.imcore;

public abstract class SimpleRequestCallback<T, V> extends SimpleRequestCallbackWithProgress<T, V> {

    @Override
    public void Progress(T request, V progress) {
    }

}
