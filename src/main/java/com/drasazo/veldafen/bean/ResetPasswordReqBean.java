/*
 * Request body filled through setters only. It has no getters and does no encryption itself, so
 * callers must pass values that are already encrypted.
 */
package com.drasazo.veldafen.bean;

/**
 * Body of the password reset: the encrypted old and new passwords, the device key and the phone.
 */
public class ResetPasswordReqBean {
    private String oldPassword;
    private String password;
    private String key;
    private String phone;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public ResetPasswordReqBean() {
    }
}
