/*
 * Response holder with one nullable version number; callers must check getNowVer for null before
 * unboxing it.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

/**
 * Result of sending an SMS; nowVer tells whether the SMS service agreement must be confirmed first.
 */
public class SendSmsRespBean {
    // Null means nothing to sign, so the null-safe response converter must not fill it with 0.
    @NullSafetyIgnore
    private Integer nowVer;

    public Integer getNowVer() {
        return nowVer;
    }
}
