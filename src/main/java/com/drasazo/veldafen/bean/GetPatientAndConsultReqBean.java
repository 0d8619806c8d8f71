/*
 * Carries a patient id, set through the constructor, and a register id that stays null unless
 * setRegisterId is called; both getters return the fields directly.
 */
package com.drasazo.veldafen.bean;

public class GetPatientAndConsultReqBean {

    private String patientId;

    private String registerId;

    public GetPatientAndConsultReqBean(String patientId) {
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
