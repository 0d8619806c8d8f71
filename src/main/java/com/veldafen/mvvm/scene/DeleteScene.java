/*
 * Contract for a delete driven by a trigger: deleteTrigger says when to delete, resolveApi gives
 * the request to send, and delete starts the process and reports through the callback. The
 * returned Disposable may be null.
 */
package com.veldafen.mvvm.scene;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldafen.authhttp.RestHttpRsp;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A delete: each emission of deleteTrigger sends the request resolveApi gives. The callback gets
 * true or false for the server's answer, null when the request failed.
 */
public interface DeleteScene {

    @Nullable
    Disposable delete(@Nullable Function1<Boolean, Unit> callback);

    @NonNull
    Observable<?> deleteTrigger();

    @NonNull
    Observable<RestHttpRsp<Object>> resolveApi();
}
