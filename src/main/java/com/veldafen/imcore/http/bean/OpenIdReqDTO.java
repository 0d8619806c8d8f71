/*
 * Request body with one open id, fixed at construction; it has no setter.
 */
package com.veldafen.imcore.http.bean;

/**
 * Body of the queries by WeChat open id.
 */
public class OpenIdReqDTO {
    private String openId;

    public OpenIdReqDTO(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }
}
