package com.veldafen.imcore.http.bean;

/**
 * Body of the single chat session query.
 */
public class ChatItemReqDTO {
}
