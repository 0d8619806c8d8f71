/*
 * Carries the four values for registering a patient with a doctor: a remark, the doctor id, a
 * medical type and the patient id. Each is set and read through plain accessors with no checks.
 */
package com.drasazo.veldafen.bean;

public class PatientRegisterReqBean {

    private String diagnoseRemark;
    /**
     * An int, so a bean whose doctor was never set holds 0.
     */
    private int doctorId;
    private String medicalType;
    private String patientId;

    public String getDiagnoseRemark() {
        return diagnoseRemark;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public String getMedicalType() {
        return medicalType;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setDiagnoseRemark(String diagnoseRemark) {
        this.diagnoseRemark = diagnoseRemark;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public void setMedicalType(String medicalType) {
        this.medicalType = medicalType;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

}
