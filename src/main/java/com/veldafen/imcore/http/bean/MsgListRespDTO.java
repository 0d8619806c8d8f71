package com.veldafen.imcore.http.bean;

/**
 * A page of chat messages.
 */
public class MsgListRespDTO {
}
