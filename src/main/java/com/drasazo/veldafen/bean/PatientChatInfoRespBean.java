/*
 * Holds six independent string fields with plain getters and setters that store and return values
 * unchanged. A single @NullSafetyIgnore on the class covers the whole type rather than individual
 * fields, and unlike PatientBillVo this class does not implement Serializable.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

@NullSafetyIgnore
public class PatientChatInfoRespBean {
    /**
     * betterMedical and betterMedicalId form a name and id pair, as do categoryName and
     * categoryCode; each half is set separately, so nothing keeps a pair matching.
     */
    private String betterMedical;
    private String betterMedicalId;
    private String categoryCode;
    private String categoryName;
    private String patientId;

    private String weChat;

    public String getBetterMedical() {
        return betterMedical;
    }

    public String getBetterMedicalId() {
        return betterMedicalId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getWeChat() {
        return weChat;
    }

    public void setBetterMedical(String betterMedical) {
        this.betterMedical = betterMedical;
    }

    public void setBetterMedicalId(String betterMedicalId) {
        this.betterMedicalId = betterMedicalId;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }
}
