/*
 * Collects the values of a phone SMS check request through setters; all start as null, since the
 * class has only the default constructor.
 */
package com.drasazo.veldafen.bean;

public class PhoneCheckSmsReqBean {
    /**
     * corpId is an Integer, while phone and preAuthToken are Strings.
     */
    private Integer corpId;
    private String phone;
    private String preAuthToken;

    public Integer getCorpId() {
        return corpId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPreAuthToken() {
        return preAuthToken;
    }

    public void setCorpId(Integer corpId) {
        this.corpId = corpId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPreAuthToken(String preAuthToken) {
        this.preAuthToken = preAuthToken;
    }
}
