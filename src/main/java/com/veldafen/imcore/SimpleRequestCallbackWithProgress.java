/*
 * Folds the four callback methods into two: progress goes to Progress, while success, failure and
 * exception all go to Result with a flag and a message.
 */
package com.veldafen.imcore;

public abstract class SimpleRequestCallbackWithProgress<T, V> implements IRequestCallbackWithProgress<T, V> {

    public abstract void Progress(T request, V progress);

    public abstract void Result(boolean success, T request, String msg);

    @Override
    public void onException(T request, Throwable exception) {
        // The exception must be non-null, because its message is read directly.
        Result(false, request, exception.getMessage());
    }

    @Override
    public void onFailed(T request, int code, String msg) {
        // The error code is dropped; only msg reaches Result.
        Result(false, request, msg);
    }

    @Override
    public void onProgress(T request, V progress) {
        Progress(request, progress);
    }

    @Override
    public void onSuccess(T request) {
        // Success passes a null message.
        Result(true, request, null);
    }

}
