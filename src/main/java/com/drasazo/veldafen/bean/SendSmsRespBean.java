package com.drasazo.veldafen.bean;

/**
 * Result of sending an SMS; nowVer tells whether the SMS service agreement must be confirmed first.
 */
public class SendSmsRespBean {
    private Integer nowVer;

    public Integer getNowVer() {
        return nowVer;
    }
}
