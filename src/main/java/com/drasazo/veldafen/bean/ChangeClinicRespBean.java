/*
 * Holds a response made of a numeric code and message, an access and refresh token pair, and
 * creation, update and expiry times, filled through setters with no checks.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

@NullSafetyIgnore
public class ChangeClinicRespBean {
    private String accessToken;
    /**
     * code is a primitive int and reads 0 when never set, while every other field is a String that
     * stays null.
     */
    private int code;
    private String createdTime;
    /**
     * expiredInSec is a String like the other times, so a caller needing a number must parse it;
     * neither it nor expiredTime is checked here.
     */
    private String expiredInSec;
    private String expiredTime;
    private String msg;
    private String refreshToken;
    private String updatedTime;

    public ChangeClinicRespBean() {
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public int getCode() {
        return this.code;
    }

    public String getCreatedTime() {
        return this.createdTime;
    }

    public String getExpiredInSec() {
        return this.expiredInSec;
    }

    public String getExpiredTime() {
        return this.expiredTime;
    }

    public String getMsg() {
        return this.msg;
    }

    public String getRefreshToken() {
        return this.refreshToken;
    }

    public String getUpdatedTime() {
        return this.updatedTime;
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
