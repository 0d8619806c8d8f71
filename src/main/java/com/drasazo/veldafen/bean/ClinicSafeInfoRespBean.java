/*
 * Holds one response of security settings as mutable fields, each written by its setter and
 * returned unchanged by its getter, with no checks or defaults. Every field is a boxed Integer or
 * a String, so a value that was never set stays null.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

/**
 * The annotation is placed on the whole class here, whereas PatientContactInfoRespBean and
 * PhoneCheckSmsRespBean place it on single fields only.
 */
@NullSafetyIgnore
public class ClinicSafeInfoRespBean {
    /**
     * Because these are Integer rather than int, a getter can return null, and assigning that
     * result to an int unboxes it and throws NullPointerException, so callers must check for null
     * first.
     */
    private Integer deviceVerify;
    private Integer expirePasswordType;
    private Integer freeTime;
    private String id;
    private Integer multiDeviceLogin;
    private Integer openExpirePassword;
    private Integer openFreeLogout;
    /**
     * The getter and setter repeat this field's spelling exactly, so renaming the field means
     * renaming getOpenHighAssword and setOpenHighAssword together.
     */
    private Integer openHighAssword;
    private Integer passwordValidityPeriod;
    /**
     * safeScope and whiteList are each stored as one string, and nothing here splits or validates
     * their contents.
     */
    private String safeScope;
    private String whiteList;

    public Integer getDeviceVerify() {
        return deviceVerify;
    }

    public Integer getExpirePasswordType() {
        return expirePasswordType;
    }

    public Integer getFreeTime() {
        return freeTime;
    }

    public String getId() {
        return id;
    }

    public Integer getMultiDeviceLogin() {
        return multiDeviceLogin;
    }

    public Integer getOpenExpirePassword() {
        return openExpirePassword;
    }

    public Integer getOpenFreeLogout() {
        return openFreeLogout;
    }

    public Integer getOpenHighAssword() {
        return openHighAssword;
    }

    public Integer getPasswordValidityPeriod() {
        return passwordValidityPeriod;
    }

    public String getSafeScope() {
        return safeScope;
    }

    public String getWhiteList() {
        return whiteList;
    }

    public void setDeviceVerify(Integer deviceVerify) {
        this.deviceVerify = deviceVerify;
    }

    public void setExpirePasswordType(Integer expirePasswordType) {
        this.expirePasswordType = expirePasswordType;
    }

    public void setFreeTime(Integer freeTime) {
        this.freeTime = freeTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMultiDeviceLogin(Integer multiDeviceLogin) {
        this.multiDeviceLogin = multiDeviceLogin;
    }

    public void setOpenExpirePassword(Integer openExpirePassword) {
        this.openExpirePassword = openExpirePassword;
    }

    public void setOpenFreeLogout(Integer openFreeLogout) {
        this.openFreeLogout = openFreeLogout;
    }

    public void setOpenHighAssword(Integer openHighAssword) {
        this.openHighAssword = openHighAssword;
    }

    public void setPasswordValidityPeriod(Integer passwordValidityPeriod) {
        this.passwordValidityPeriod = passwordValidityPeriod;
    }

    public void setSafeScope(String safeScope) {
        this.safeScope = safeScope;
    }

    public void setWhiteList(String whiteList) {
        this.whiteList = whiteList;
    }
}
