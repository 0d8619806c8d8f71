/*
 * Carries the result of a password login: an access token and a refresh token, creation, update
 * and expiry times, a numeric result code and a message. Every member is a plain getter or setter,
 * so values stay exactly as they were set.
 */
package com.drasazo.veldafen.bean;

public class PasswordLoginRespBean {
    /**
     * The class only declares this constant and never compares against it. Callers check getCode()
     * against it to detect the check-code case.
     */
    public static int NEED_CHECK_CODE = 46001001;

    private String accessToken;
    /**
     * A primitive int, unlike the Object code in the refresh and SMS login responses. An unset
     * code therefore reads as 0, never null.
     */
    private int code;
    private String createdTime;
    /**
     * Stored as text, so a caller must parse it before doing any arithmetic on the expiry.
     */
    private String expiredInSec;
    private String expiredTime;
    private String msg;
    private String refreshToken;
    private String updatedTime;

    public String getAccessToken() {
        return accessToken;
    }

    public int getCode() {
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

    public void setCode(int code) {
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
