/*
 * Holds one assigned doctor's name, the medical type name, and whether the entry may be deleted,
 * all read-only. deleteEnable defaults to false.
 */
package com.drasazo.veldafen.bean;

/**
 * A doctor assigned to a triaged patient, with the medical type.
 */
public class MultiDoctor {
    private String doctorName;
    private boolean deleteEnable;
    private String medicalTypeName;

    public String getDoctorName() {
        return doctorName;
    }

    public boolean getDeleteEnable() {
        return deleteEnable;
    }

    public String getMedicalTypeName() {
        return medicalTypeName;
    }
}
