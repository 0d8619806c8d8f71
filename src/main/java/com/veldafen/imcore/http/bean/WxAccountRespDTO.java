/*
 * Holds one app id; the getter returns null when no value was set.
 */
package com.veldafen.imcore.http.bean;

/**
 * The clinic's authorised WeChat service account. Its wxAppId is the IM server id that chat messages carry.
 */
public class WxAccountRespDTO {
    private String wxAppId;

    public String getWxAppId() {
        return wxAppId;
    }
}
