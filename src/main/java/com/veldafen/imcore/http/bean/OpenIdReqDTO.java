package com.veldafen.imcore.http.bean;

/**
 * Body of the queries by WeChat open id.
 */
public class OpenIdReqDTO {
}
