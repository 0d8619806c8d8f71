package com.veldafen.imcore.http.bean;

/**
 * The number of unread chat messages.
 */
public class UnreadMsgNumRespDTO {
}
