/*
 * Wraps one patient id, fixed at construction and exposed by no getter.
 */
package com.drasazo.veldafen.bean;

/**
 * Body of the queries that take only a patient id.
 */
public class PatientIdReqBean {
    private String patientId;

    public PatientIdReqBean(String patientId) {
        this.patientId = patientId;
    }
}
