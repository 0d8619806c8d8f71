/*
 * Request body fixed at construction, with getters only.
 */
package com.drasazo.veldafen.bean;

/**
 * Body of the old-password check: the phone, the RSA-encrypted password and the device number.
 */
public class CheckOldRequestBean {
    private String mobile;
    /**
     * No encryption happens here; the constructor stores whatever password string it receives.
     */
    private String password;
    private String deviceNo;

    public CheckOldRequestBean(String mobile, String password, String deviceNo) {
        this.mobile = mobile;
        this.password = password;
        this.deviceNo = deviceNo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public String getDeviceNo() {
        return deviceNo;
    }
}
