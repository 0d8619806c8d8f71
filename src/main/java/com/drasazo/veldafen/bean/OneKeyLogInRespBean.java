/*
 * Holds a one-key login response: access and refresh tokens with their expiry and timestamp
 * strings, plus a code and a message.
 */
package com.drasazo.veldafen.bean;

public class OneKeyLogInRespBean {
    private String accessToken;
    /**
     * A String even though it holds seconds, so it must be parsed before use in time arithmetic;
     * parsing fails on null or non-numeric text.
     */
    private String expiredInSec;
    private String refreshToken;
    /**
     * The timestamps stay strings in whatever format the response used; none is parsed here.
     */
    private String expiredTime;
    private String createdTime;
    private String updatedTime;
    /**
     * Typed Object, so its runtime type depends on how the response was filled; check it before
     * casting or comparing.
     */
    private Object code;
    private String msg;

    public String getAccessToken() {
        return accessToken;
    }

    public Object getCode() {
        return code;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getExpiredInSec() {
        return expiredInSec;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public String getMsg() {
        return msg;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setExpiredInSec(String expiredInSec) {
        this.expiredInSec = expiredInSec;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }
}
