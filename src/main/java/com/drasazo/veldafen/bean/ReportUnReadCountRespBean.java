/*
 * Single counter read through getUnread; an absent value reads as 0.
 */
package com.drasazo.veldafen.bean;

/**
 * The number of unread digital operation reports.
 */
public class ReportUnReadCountRespBean {
    private int unread;

    public int getUnread() {
        return unread;
    }
}
