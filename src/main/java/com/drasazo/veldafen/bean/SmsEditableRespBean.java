/*
 * Single flag read through getSingleEdit; an absent value reads as false.
 */
package com.drasazo.veldafen.bean;

/**
 * Whether a template SMS may be edited before it is sent.
 */
public class SmsEditableRespBean {
    private boolean singleEdit;

    public boolean getSingleEdit() {
        return singleEdit;
    }
}
