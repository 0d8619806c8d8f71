/*
 * Holds a patient summary with the doctor's id and name, a medical record number, a medical type,
 * the patient's name and an orthodontics flag, all read and written through plain accessors.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

public class QueryPreMsgRespBean {

    @NullSafetyIgnore
    private Integer doctorId;
    private String doctorName;
    @NullSafetyIgnore
    private Boolean hasOrthodontics;
    private String medicalRecordNo;
    private String medicalType;
    private String patientName;

    public Integer getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    /**
     * Returns the stored Boolean, which may be null. if (bean.getHasOrthodontics()) throws
     * NullPointerException in that case, while Boolean.TRUE.equals(bean.getHasOrthodontics())
     * treats null as false.
     */
    public Boolean getHasOrthodontics() {
        return hasOrthodontics;
    }

    public String getMedicalRecordNo() {
        return medicalRecordNo;
    }

    public String getMedicalType() {
        return medicalType;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setHasOrthodontics(Boolean hasOrthodontics) {
        this.hasOrthodontics = hasOrthodontics;
    }

    public void setMedicalRecordNo(String medicalRecordNo) {
        this.medicalRecordNo = medicalRecordNo;
    }

    public void setMedicalType(String medicalType) {
        this.medicalType = medicalType;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }
}
