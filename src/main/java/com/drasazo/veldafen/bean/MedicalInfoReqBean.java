/*
 * Carries only the patient id, fixed at construction and never changed afterwards.
 */
package com.drasazo.veldafen.bean;

/**
 * Body of the medical record list query of a patient.
 */
public class MedicalInfoReqBean {
    private String patientId;

    public MedicalInfoReqBean(String patientId) {
        this.patientId = patientId;
    }
}
