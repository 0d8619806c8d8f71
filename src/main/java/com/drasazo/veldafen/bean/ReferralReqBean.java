/*
 * Request body for referring a patient: record id, patient id, the doctor the patient is referred
 * to, the visit method and a remark. It is built either empty and then filled through setters, or
 * all at once through the full constructor.
 */
package com.drasazo.veldafen.bean;

/**
 * 转诊请求数据实体类
 */

public class ReferralReqBean {
    private String id;//id
    private String patientId;//患者id
    private Integer doctorId;//转诊医生id
    private String medicalType;//就诊方式
    private String remark;//备注

    /**
     * Leaves every field null for setter-based filling.
     */
    public ReferralReqBean() {
    }

    /**
     * Assigns the arguments in declaration order; doctorId is boxed, so null is accepted.
     */
    public ReferralReqBean(String id, String patientId, Integer doctorId, String medicalType, String remark) {
        this.id = id;
        this.patientId = patientId;
        this.doctorId = doctorId;
        this.medicalType = medicalType;
        this.remark = remark;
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

    public String getRemark() {
        return remark;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
