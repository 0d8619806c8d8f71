/*
 * Request body that selects a patient's SMS history by patient id. The id can be set but not read
 * here.
 */
package com.drasazo.veldafen.bean;

public class SmsHistoryReqBean {

    private String patientId;

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
