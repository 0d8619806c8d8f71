/*
 * Callback variant whose progress handler defaults to doing nothing.
 */
package com.veldafen.imcore;

public interface IRequestCallback<T, V> extends IRequestCallbackWithProgress<T, V> {

    @Override
    default void onProgress(T request, V progress) {
    }
}
