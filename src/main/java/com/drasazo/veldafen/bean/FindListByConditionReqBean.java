/*
 * Carries only the patient id, fixed at construction and with no getter.
 */
package com.drasazo.veldafen.bean;

/**
 * Body of the reception time query of a patient.
 */
public class FindListByConditionReqBean {
    private String patientId;

    public FindListByConditionReqBean(String patientId) {
        this.patientId = patientId;
    }
}
