/*
 * Holds the four fields of one referral request. The no-argument constructor leaves all four null
 * so they can be filled through setters, while the four-argument constructor sets them in one
 * step.
 */
package com.drasazo.veldafen.bean;

public class TriageReferralReqBean {
    private String id;
    // 病人Id
    private String patientId;
    // 转诊医生ID
    private Integer doctorId;
    // 转诊类型 code
    private String medicalType;

    public TriageReferralReqBean() {
    }

    /**
     * The argument order is id, patientId, doctorId, medicalType. Because id and patientId are
     * both Strings, swapping them still compiles.
     */
    public TriageReferralReqBean(String id, String patientId, Integer doctorId, String medicalType) {
        this.id = id;
        this.patientId = patientId;
        this.doctorId = doctorId;
        this.medicalType = medicalType;
    }

    public Integer getDoctorId() {
        return doctorId;
    }

    public String getId() {
        return id;
    }

    public String getMedicalType() {
        return medicalType;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMedicalType(String medicalType) {
        this.medicalType = medicalType;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
