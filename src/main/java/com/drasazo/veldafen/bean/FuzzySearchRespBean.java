/*
 * Holds one result row of a fuzzy patient search as a mutable bean: each private field has a
 * matching public getter and setter that read or assign it directly, with no validation,
 * defaulting or conversion. Numbers and flags use boxed Integer and Boolean, so any value never
 * set stays null rather than zero or false. Dates and times are kept as the raw strings they were
 * given. Ten fields, plus the nested PhoneOwner's code id, carry the NullSafetyIgnore annotation
 * and the rest do not, so a new field has to be placed in one group or the other on purpose. Phone
 * data appears twice, as the single phone string and as the multiPhone list, and nothing here
 * keeps the two in step.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;
import com.veldafen.imcore.http.bean.PatientTag;

import java.util.List;

public class FuzzySearchRespBean {

    /**
     * Boxed, so it is null until setAge is given a value; a caller that assigns getAge() to an int
     * unboxes it and throws NullPointerException when it is null.
     */
    @NullSafetyIgnore
    private Integer age;

    /**
     * Three states: true, false or null; writing if (getBindMember()) throws NullPointerException
     * for null, whereas Boolean.TRUE.equals(getBindMember()) treats null as false.
     */
    private Boolean bindMember;

    /**
     * Stored exactly as given; this class never parses it, so its format and validity depend
     * wholly on whoever calls setBirthdate.
     */
    private String birthdate;

    @NullSafetyIgnore
    private String clinicId;

    private String clinicName;

    private String clinicShortName;

    /**
     * corpId, patientCorpId and lastRegisterCorp are three independent Integer values; no code
     * here checks that they agree or ties one to another.
     */
    @NullSafetyIgnore
    private Integer corpId;

    @NullSafetyIgnore
    private String doctorId;

    private String doctorName;

    private String identityCard;

    @NullSafetyIgnore
    private Integer lastRegisterCorp;

    private String lastRegisterCorpName;

    private String lastRegisterDate;

    private String lastRegisterDoctorName;

    private String medicalRecordNo;

    /**
     * Kept apart from the single phone field: setting one never changes the other, so a reader
     * that wants every number must look at both.
     */
    private List<PhoneOwner> multiPhone;

    @NullSafetyIgnore
    private String ossId;

    @NullSafetyIgnore
    private Boolean otherCorpsPatient;

    @NullSafetyIgnore
    private Integer patientCorpId;

    @NullSafetyIgnore
    private String patientId;

    private String patientName;

    private String patientSource;

    private Integer patientStatus;

    private List<PatientTag> patientTagVoList;

    private String phone;

    private String pictureUrl;

    private String registrationTime;

    /**
     * Kept as the raw Integer it was given; this class attaches no meaning to its values and
     * accepts any number or null.
     */
    @NullSafetyIgnore
    private Integer sex;

    private String updateTime;

    /**
     * A null here only means the value was never set; code that gates on it must choose whether
     * null counts as true or false.
     */
    private Boolean viewPermission;

    public Integer getAge() {
        return age;
    }

    public Boolean getBindMember() {
        return bindMember;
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

    public String getClinicShortName() {
        return clinicShortName;
    }

    public Integer getCorpId() {
        return corpId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public Integer getLastRegisterCorp() {
        return lastRegisterCorp;
    }

    public String getLastRegisterCorpName() {
        return lastRegisterCorpName;
    }

    public String getLastRegisterDate() {
        return lastRegisterDate;
    }

    public String getLastRegisterDoctorName() {
        return lastRegisterDoctorName;
    }

    public String getMedicalRecordNo() {
        return medicalRecordNo;
    }

    /**
     * Returns the stored list object itself, not a copy, so a caller that adds or removes entries
     * changes this bean's contents too.
     */
    public List<PhoneOwner> getMultiPhone() {
        return multiPhone;
    }

    public String getOssId() {
        return ossId;
    }

    public Boolean getOtherCorpsPatient() {
        return otherCorpsPatient;
    }

    public Integer getPatientCorpId() {
        return patientCorpId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientSource() {
        return patientSource;
    }

    public Integer getPatientStatus() {
        return patientStatus;
    }

    public List<PatientTag> getPatientTagVoList() {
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

    public Integer getSex() {
        return sex;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Boolean getViewPermission() {
        return viewPermission;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setBindMember(Boolean bindMember) {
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

    public void setClinicShortName(String clinicShortName) {
        this.clinicShortName = clinicShortName;
    }

    public void setCorpId(Integer corpId) {
        this.corpId = corpId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public void setLastRegisterCorp(Integer lastRegisterCorp) {
        this.lastRegisterCorp = lastRegisterCorp;
    }

    public void setLastRegisterCorpName(String lastRegisterCorpName) {
        this.lastRegisterCorpName = lastRegisterCorpName;
    }

    public void setLastRegisterDate(String lastRegisterDate) {
        this.lastRegisterDate = lastRegisterDate;
    }

    public void setLastRegisterDoctorName(String lastRegisterDoctorName) {
        this.lastRegisterDoctorName = lastRegisterDoctorName;
    }

    public void setMedicalRecordNo(String medicalRecordNo) {
        this.medicalRecordNo = medicalRecordNo;
    }

    /**
     * Keeps the caller's list reference as is; later edits to that list show through
     * getMultiPhone, and passing null makes getMultiPhone return null.
     */
    public void setMultiPhone(List<PhoneOwner> multiPhone) {
        this.multiPhone = multiPhone;
    }

    public void setOssId(String ossId) {
        this.ossId = ossId;
    }

    public void setOtherCorpsPatient(Boolean otherCorpsPatient) {
        this.otherCorpsPatient = otherCorpsPatient;
    }

    public void setPatientCorpId(Integer patientCorpId) {
        this.patientCorpId = patientCorpId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientSource(String patientSource) {
        this.patientSource = patientSource;
    }

    public void setPatientStatus(Integer patientStatus) {
        this.patientStatus = patientStatus;
    }

    public void setPatientTagVoList(List<PatientTag> patientTagVoList) {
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

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setViewPermission(Boolean viewPermission) {
        this.viewPermission = viewPermission;
    }

    /**
     * One entry of multiPhone: a phone number plus an owner code id and code name, each set on its
     * own with no check that the id and name match.
     */
    public static class PhoneOwner {

        private String phone;

        /**
         * The only field of PhoneOwner that carries NullSafetyIgnore.
         */
        @NullSafetyIgnore
        private String phoneOwnerCodeId;

        private String phoneOwnerCodeName;

        public String getPhone() {
            return phone;
        }

        public String getPhoneOwnerCodeId() {
            return phoneOwnerCodeId;
        }

        public String getPhoneOwnerCodeName() {
            return phoneOwnerCodeName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPhoneOwnerCodeId(String phoneOwnerCodeId) {
            this.phoneOwnerCodeId = phoneOwnerCodeId;
        }

        public void setPhoneOwnerCodeName(String phoneOwnerCodeName) {
            this.phoneOwnerCodeName = phoneOwnerCodeName;
        }
    }
}
