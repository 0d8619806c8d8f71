/*
 * Holds the unread count; it reads 0 when never set.
 */
package com.veldafen.imcore.http.bean;

/**
 * The number of unread chat messages.
 */
public class UnreadMsgNumRespDTO {
    private int num;

    public int getNum() {
        return num;
    }
}
