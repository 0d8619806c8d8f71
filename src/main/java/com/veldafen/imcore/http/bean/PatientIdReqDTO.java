/*
 * Request body holding one patient id set once; it has no getter.
 */
package com.veldafen.imcore.http.bean;

/**
 * Body of the queries that take a patient id.
 */
public class PatientIdReqDTO {
    private String patientId;

    public PatientIdReqDTO(String patientId) {
        this.patientId = patientId;
    }
}
