/*
 * No-op base. Override onCleared to release resources when BaseViewModel clears.
 */
package com.veldafen.mvvm.base;

/**
 * Base of the models held by view models. BaseViewModel calls onCleared when its view model is
 * cleared.
 */
public class BaseModel implements MvvmBase {

    public BaseModel() {
    }

    public void onCleared() {
    }
}
