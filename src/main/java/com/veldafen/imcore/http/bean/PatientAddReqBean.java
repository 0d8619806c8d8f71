/*
 * Holds the patientAdd request body: the msWxPatient string also sent by
 * CheckPatientStatusReqBean, plus patient id, patient name and WeChat open id, posted inside
 * BaseReqBean.
 */
package com.veldafen.imcore.http.bean;

public class PatientAddReqBean {
    /**
     * The order is msWxPatient, patientId, patientName, openId, with openId last where
     * BindPatientReqDTO puts it first. Every argument is a String, so a swap compiles silently.
     */
    public PatientAddReqBean(String msWxPatient, String patientId, String patientName, String openId) {
        this.msWxPatient = msWxPatient;
        this.patientId = patientId;
        this.patientName = patientName;
        this.openId = openId;
    }

    private String msWxPatient;
    private String patientId;
    private String patientName;
    private String openId;

    public String getMsWxPatient() {
        return msWxPatient;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setMsWxPatient(String msWxPatient) {
        this.msWxPatient = msWxPatient;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

}
