/*
 * Holds a save request together with the callback it was made with, so code that receives the
 * action can send it later without knowing that callback. observe, enqueue and submit all end in
 * save; only the callback differs.
 */
package com.veldafen.mvvm.scene;

import androidx.annotation.Nullable;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A save not yet sent. save sends it and reports true or false for the server's answer, null when
 * the request failed (a check that fails before sending reports false). observe is save with
 * another callback; enqueue and submit send it with the callback it was made with.
 */
public interface PendingSaveAction<T> {

    @Nullable
    Disposable save(@Nullable Function1<Boolean, Unit> callback);

    /** The callback the action was made with. */
    @Nullable
    Function1<Boolean, Unit> getCallback();

    @Nullable
    default Disposable observe(@Nullable Function1<Boolean, Unit> callback) {
        return save(callback);
    }

    @Nullable
    static Disposable enqueue(PendingSaveAction<?> action) {
        // A null callback is passed through as is, since save accepts null.
        return action.save(action.getCallback());
    }

    @Nullable
    static Disposable submit(PendingSaveAction<?> action) {
        return enqueue(action);
    }
}
