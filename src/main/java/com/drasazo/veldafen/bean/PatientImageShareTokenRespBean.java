/*
 * Read-only response holder; both values stay strings as received, and expireTime is not parsed or
 * checked here.
 */
package com.drasazo.veldafen.bean;

/**
 * The share token of saved patient images and the time it expires.
 */
public class PatientImageShareTokenRespBean {
    private String shareId;
    private String expireTime;

    public String getShareId() {
        return shareId;
    }

    public String getExpireTime() {
        return expireTime;
    }
}
