/*
 * Carries a patient id and an optional register id for a request. The one-argument constructor
 * leaves registerId null.
 */
package com.drasazo.veldafen.bean;

// 患者标签
public class PatientTagReqBean {

    private String patientId;

    private String registerId;

    public PatientTagReqBean(String patientId) {
        this.patientId = patientId;
    }

    /**
     * Both parameters are Strings and registerId comes first, so swapping the arguments still
     * compiles but stores each id in the other's field.
     */
    public PatientTagReqBean(String registerId, String patientId) {
        this.registerId = registerId;
        this.patientId = patientId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getRegisterId() {
        return registerId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }
}
