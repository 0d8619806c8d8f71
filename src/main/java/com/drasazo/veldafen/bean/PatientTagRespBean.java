/*
 * Holds one patient entry together with its tags. The entry carries display strings such as names,
 * times and phone, identifier strings, a numeric age and sex, a self-patient flag, a tag string
 * and a list of PatientTag objects. Every field is read and written through plain getters and
 * setters with no checks, so any field stays null until something sets it. Implementing
 * Serializable lets the object pass through Java serialization. The nested PatientTagVoList
 * describes a tag by name and colours, but it is not the element type of the tag list field, which
 * holds PatientTag.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;
import com.veldafen.imcore.http.bean.PatientTag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PatientTagRespBean implements Serializable {

    private String appointmentName;
    private String clinicName;
    private String consultantName;
    private String createTime;
    @NullSafetyIgnore
    private String ctNumberOwnerId;
    private String departmentName;
    private String doctorName;
    /**
     * Declared with a wildcard element type, so callers get elements as Object and must cast them
     * to the type they expect; nothing here checks what the list holds.
     */
    private List<?> hisProjectVoList;
    private String lastDoctorName;
    private String medicalSettingName;
    private String patientName;
    private String phone;
    private String projectName;
    private String registerDoctorName;
    private String registerTime;
    /**
     * tags is a single string kept apart from the patientTag list below; nothing in this class
     * keeps the two in step.
     */
    private String tags;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only an ArrayList. It is read
     * through getPatientTagList and written through setPatientTagVoList, so the two accessor names
     * differ from each other and from the field name, and code that maps properties by accessor
     * name sees two different names.
     */
    private ArrayList<PatientTag> patientTag;

    @NullSafetyIgnore
    private Integer age;
    @NullSafetyIgnore
    private String doctorId;
    @NullSafetyIgnore
    private String registerId;
    @NullSafetyIgnore
    private Boolean selfPatient;
    @NullSafetyIgnore
    private Integer sex;
    @NullSafetyIgnore
    private String id;
    @NullSafetyIgnore
    private String medicalType;
    @NullSafetyIgnore
    private String ossId;
    @NullSafetyIgnore
    private String pictureUrl;


    public Integer getAge() {
        return age;
    }

    public String getAppointmentName() {
        return appointmentName;
    }

    public String getClinicName() {
        return clinicName;
    }

    public String getConsultantName() {
        return consultantName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCtNumberOwnerId() {
        return ctNumberOwnerId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public List<?> getHisProjectVoList() {
        return hisProjectVoList;
    }

    public String getId() {
        return id;
    }

    public String getLastDoctorName() {
        return lastDoctorName;
    }

    public String getMedicalSettingName() {
        return medicalSettingName;
    }

    public String getMedicalType() {
        return medicalType;
    }

    public String getOssId() {
        return ossId;
    }

    public String getPatientName() {
        return patientName;
    }

    public ArrayList<PatientTag> getPatientTagList() {
        return patientTag;
    }

    public String getPhone() {
        return phone;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getRegisterDoctorName() {
        return registerDoctorName;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public Integer getSex() {
        return sex;
    }

    public String getTags() {
        return tags;
    }

    /**
     * Returns the boxed Boolean as stored, so null is possible. if (bean.isSelfPatient()) throws
     * NullPointerException in that case, while Boolean.TRUE.equals(bean.isSelfPatient()) treats
     * null as false.
     */
    public Boolean isSelfPatient() {
        return selfPatient;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setAppointmentName(String appointmentName) {
        this.appointmentName = appointmentName;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCtNumberOwnerId(String ctNumberOwnerId) {
        this.ctNumberOwnerId = ctNumberOwnerId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setHisProjectVoList(List<?> hisProjectVoList) {
        this.hisProjectVoList = hisProjectVoList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastDoctorName(String lastDoctorName) {
        this.lastDoctorName = lastDoctorName;
    }

    public void setMedicalSettingName(String medicalSettingName) {
        this.medicalSettingName = medicalSettingName;
    }

    public void setMedicalType(String medicalType) {
        this.medicalType = medicalType;
    }

    public void setOssId(String ossId) {
        this.ossId = ossId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    /**
     * Stores the caller's list itself, so later changes to that list also show through
     * getPatientTagList.
     */
    public void setPatientTagVoList(ArrayList<PatientTag> patientTag) {
        this.patientTag = patientTag;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setRegisterDoctorName(String registerDoctorName) {
        this.registerDoctorName = registerDoctorName;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setSelfPatient(Boolean selfPatient) {
        this.selfPatient = selfPatient;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    /**
     * One tag of a patient in the patient list: its name, font colour and background colour.
     */
    public static class PatientTagVoList implements Serializable {
        /**
         * The nested type has no setters and no constructor arguments, so its three fields can
         * only be filled by code that writes private fields directly.
         */
        private String tagName;
        private String fontColor;
        private String ctColorName;

        public String getTagName() {
            return tagName;
        }

        public String getFontColor() {
            return fontColor;
        }

        public String getCtColorName() {
            return ctColorName;
        }
    }
}
