/*
 * Bundles an SMS id, an SMS code and a phone number for a request that closes an account.
 */
package com.drasazo.veldafen.bean;

public class CloseAccountReqBean {

    /**
     * Parameters come in the order smsId, smsCode, phone. All three are Strings, so swapped
     * arguments still compile.
     */
    public CloseAccountReqBean(String smsId, String smsCode, String phone) {
        this.smsId = smsId;
        this.smsCode = smsCode;
        this.phone = phone;
    }

    private String smsId;

    private String smsCode;

    private String phone;


    public String getPhone() {
        return phone;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getSmsId() {
        return smsId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setSmsId(String smsId) {
        this.smsId = smsId;
    }
}
