/*
 * Holds one patient row from a patient search. Most fields are stored and returned as given. Age,
 * sex and bindMember are boxed so that a missing value stays null, and their getters turn null
 * into a fallback: -1 for age and sex, false for bindMember. The setters take primitives, so once
 * set, these fields can no longer be null.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.util.List;

/**
 * 搜索患者-响应bean
 */
public class PatientSearchRespBean {
    @NullSafetyIgnore
    private Integer age;
    private Boolean bindMember;
    private String birthdate;
    @NullSafetyIgnore
    private String clinicId;
    private String clinicName;
    /**
     * Typed Object, unlike the int doctor ids in the other beans, so the value keeps whatever type
     * it was given.
     */
    private Object doctorId;
    private String doctorName;
    private String medicalRecordNo;
    @NullSafetyIgnore
    private String ossId;
    @NullSafetyIgnore
    private String patientId;
    private String patientName;
    /**
     * Tag list with its element type left open, returned as the stored reference.
     */
    private List<?> patientTagVoList;
    private String phone;
    @NullSafetyIgnore
    private String pictureUrl;
    private String registrationTime;
    @NullSafetyIgnore
    private Integer sex;

    /**
     * Unboxes with a fallback: age null gives -1 and age 30 gives 30, so callers test for -1
     * rather than null.
     */
    public int getAge() {
        return age == null ? -1 : age;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getClinicId() {
        return clinicId;
    }

    public String getClinicName() {
        return clinicName;
    }

    public Object getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getMedicalRecordNo() {
        return medicalRecordNo;
    }

    public String getOssId() {
        return ossId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public List<?> getPatientTagVoList() {
        return patientTagVoList;
    }

    public String getPhone() {
        return phone;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getRegistrationTime() {
        return registrationTime;
    }

    /**
     * Same fallback as getAge: a null sex reads as -1, and any stored code is returned unchanged.
     */
    public int getSex() {
        return sex == null ? -1 : sex;
    }

    /**
     * A null flag reads as false, so "not bound" and "unknown" look the same to the caller.
     */
    public boolean isBindMember() {
        return bindMember == null ? false : bindMember;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBindMember(boolean bindMember) {
        this.bindMember = bindMember;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setClinicId(String clinicId) {
        this.clinicId = clinicId;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    public void setDoctorId(Object doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setMedicalRecordNo(String medicalRecordNo) {
        this.medicalRecordNo = medicalRecordNo;
    }

    public void setOssId(String ossId) {
        this.ossId = ossId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientTagVoList(List<?> patientTagVoList) {
        this.patientTagVoList = patientTagVoList;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setRegistrationTime(String registrationTime) {
        this.registrationTime = registrationTime;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
