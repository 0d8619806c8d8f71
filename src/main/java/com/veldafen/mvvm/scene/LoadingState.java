/*
 * Each state carries a fixed code from 1 to 5, and getCode and toValue return the same number.
 */
package com.veldafen.mvvm.scene;

/**
 * Load state of a page, with the int code the loading views take.
 */
public enum LoadingState {
    LOADING(1),
    HAS_DATA(2),
    LOAD_FAIL(3),
    NO_DATA(4),
    NO_NET(5);

    private final int code;

    LoadingState(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public int toValue() {
        return code;
    }
}
