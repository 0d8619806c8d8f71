/*
 * Carries the reply to an SMS-code login: both tokens, creation, update and expiry times, a code
 * and a message. The fields match RefreshTokenRespBean, and every member is a plain getter or
 * setter.
 */
package com.drasazo.veldafen.bean;

public class SmsCodeLogInRespBean {

    private String accessToken;
    /**
     * An Object rather than the int used by PasswordLoginRespBean. It may be null, so callers must
     * check it before comparing or converting.
     */
    private Object code;
    private String createdTime;
    /**
     * Held as text, so it needs parsing before use in time arithmetic.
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
