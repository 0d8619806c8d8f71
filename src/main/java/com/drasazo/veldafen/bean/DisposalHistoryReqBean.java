/*
 * Carries the patient id and name of the query, both fixed by the constructor. There are no
 * setters, so a different query needs a new instance.
 */
package com.drasazo.veldafen.bean;

/**
 * Body of the disposal history query of a patient.
 */
public class DisposalHistoryReqBean {
    private String patientId;
    private String patientName;

    public DisposalHistoryReqBean(String patientId, String patientName) {
        this.patientId = patientId;
        this.patientName = patientName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }
}
