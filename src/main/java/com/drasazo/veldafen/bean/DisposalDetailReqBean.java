/*
 * Request body that identifies a disposal detail query by patient id and register id; both are
 * null until set.
 */
package com.drasazo.veldafen.bean;

public class DisposalDetailReqBean {
    private String patientId;
    private String registerId;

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
