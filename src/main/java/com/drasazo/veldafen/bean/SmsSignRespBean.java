/*
 * Single read-only value; this holder does not add the signature to any text itself.
 */
package com.drasazo.veldafen.bean;

/**
 * The SMS signature of the clinic, put in front of every SMS.
 */
public class SmsSignRespBean {
    private String signName;

    public String getSignName() {
        return signName;
    }
}
