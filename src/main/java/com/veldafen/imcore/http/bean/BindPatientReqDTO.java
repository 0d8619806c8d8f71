/*
 * Holds the open id, patient id and patient name that IMApiService.bindPatient posts inside
 * BaseReqBean. IsBindPatientReqDTO has the same three fields, so the values used for a bind check
 * can be reused here.
 */
package com.veldafen.imcore.http.bean;

public class BindPatientReqDTO {
    /**
     * Arguments are all Strings in the order openId, patientId, patientName; swapping two still
     * compiles.
     */
    public BindPatientReqDTO(String openId, String patientId, String patientName) {
        this.openId = openId;
        this.patientId = patientId;
        this.patientName = patientName;
    }

    private String openId;
    private String patientId;
    private String patientName;

    public String getOpenId() {
        return openId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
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
