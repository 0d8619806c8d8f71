package com.veldafen.imcore.http.bean;

/**
 * The clinic's authorised WeChat service account.
 */
public class WxAccountRespDTO {
}
