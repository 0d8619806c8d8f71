/*
 * Request body for recording a privacy decision: a privacy ID, a device IMEI and whether the user
 * agreed, all set in the constructor.
 */
package com.drasazo.veldafen.bean;

public class UpdatePrivacyReqBean {

    private String privacyId;

    private String deviceImei;
    private Boolean agree;


    public UpdatePrivacyReqBean(String privacyId, String deviceImei, boolean agree) {
        this.privacyId = privacyId;
        this.deviceImei = deviceImei;
        this.agree = agree;
    }

    public String getDeviceImei() {
        return deviceImei;
    }

    public String getPrivacyId() {
        return privacyId;
    }

    /**
     * Both the constructor and setAgree take a primitive, so through this class agree is never
     * null; the check still maps any null to false.
     */
    public boolean isAgree() {
        return agree == null ? false : agree;
    }

    public void setAgree(boolean agree) {
        this.agree = agree;
    }

    public void setDeviceImei(String deviceImei) {
        this.deviceImei = deviceImei;
    }

    public void setPrivacyId(String privacyId) {
        this.privacyId = privacyId;
    }
}
