/*
 * Carries the reply to a token refresh: both tokens, creation, update and expiry times, a code and
 * a message. The fields match PasswordLoginRespBean except for the type of code. All members only
 * get or set.
 */
package com.drasazo.veldafen.bean;

public class RefreshTokenRespBean {

    private String accessToken;
    /**
     * Typed as Object, so it may be null or whatever type the value was set with. Comparing it to
     * PasswordLoginRespBean.NEED_CHECK_CODE needs a null check and a conversion first.
     */
    private Object code;
    private String createdTime;
    /**
     * Kept as text, so it must be parsed before any time calculation.
     */
    private String expiredInSec;
    private String expiredTime;
    private String msg;
    private String refreshToken;
    private String updatedTime;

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
