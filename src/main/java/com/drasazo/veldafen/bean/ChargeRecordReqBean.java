/*
 * Carries a bill status and a patient id for a charge-record request.
 */
package com.drasazo.veldafen.bean;

public class ChargeRecordReqBean {

    private Integer billStatus;
    private String  patientId;

    public int getBillStatus() {
        // The field is null only before any setBillStatus call, since the setter takes an int; a
        // fresh bean therefore returns 0 here.
        return this.billStatus == null ? 0 : this.billStatus;
    }

    public String getPatientId() {
        return this.patientId;
    }

    public void setBillStatus(int billStatus) {
        this.billStatus = billStatus;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
