/*
 * Collects every field of a patient post, filled through setters after the no-argument
 * constructor. A field left unset stays null, except medicalRecordNoModified, a primitive that
 * stays false. Most ids and codes are Integer, so they can stay null where an int would read 0.
 * Only some fields have getters, and the rest are write-only here. Custom column answers go in as
 * CustomColumnDataItem pairs of column id and key, and lists are stored by reference, not copied.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

/**
 * Body of the new-patient (and update-patient) post, filled by the new-patient pages.
 */
public class NewPatientReqBean {
    private String clinicId;
    /**
     * patientType, sex and age are Integer, so null means not given, which differs from 0.
     */
    private Integer patientType;
    private String patientName;
    private Integer sex;
    private String medicalRecordNo;
    /**
     * This primitive flag defaults to false unless setMedicalRecordNoModified(true) is called, so
     * a post that never sets it reports the record number as unmodified.
     */
    private boolean medicalRecordNoModified;
    private Integer age;
    /**
     * The birth date is kept twice: as the birthdate string and as separate year, month and day
     * Integers. Their setters are independent, and neither they nor setAge keep these values in
     * step with each other.
     */
    private String birthdate;
    private Integer year;
    private Integer month;
    private Integer day;
    private String sourceType;
    /**
     * medicalCategoryIds and chiefProjectIds are single strings, while groupIds and tagIds are
     * lists, so the two kinds of id sets are sent in different shapes.
     */
    private String medicalCategoryIds;
    private List<String> groupIds;
    private List<String> tagIds;
    private String ossId;
    private String phone;
    /**
     * multiPhone reuses PatientBean.MultiPhone, and phone stays a separate single value alongside
     * it.
     */
    private List<PatientBean.MultiPhone> multiPhone;
    private String tel;
    /**
     * telOwnerId and telOwnerName are set separately, and nothing here checks that they name the
     * same person.
     */
    private String telOwnerId;
    private String telOwnerName;
    private String identityCard;
    private String province;
    private String city;
    private String district;
    private String addressDetail;
    private String introducer;
    private String nation;
    private String maritalStatus;
    private String email;
    private String profession;
    private String workCompany;
    private String patientAllergicHistory;
    private String patientHistoryPresentIllness;
    private String remark;
    private List<CustomColumnDataItem> customColumnData;
    /**
     * netMarketerId, consultantId, developerId and respDoctor are Integer ids that stay null when
     * unset.
     */
    private Integer netMarketerId;
    private Integer consultantId;
    private Integer developerId;
    private Integer respDoctor;
    private String symptom;
    private String chiefProjectIds;
    private String firstDiagnose;
    /**
     * firstRegisterDoctorId is an Integer id, while firstRegisterDate is a plain string whose
     * format is left to the caller.
     */
    private Integer firstRegisterDoctorId;
    private String firstRegisterDate;

    /**
     * clinicId has a setter but no getter, like most string fields here, so the body cannot be
     * read back field by field.
     */
    public void setClinicId(String clinicId) {
        this.clinicId = clinicId;
    }

    public Integer getPatientType() {
        return patientType;
    }

    public void setPatientType(Integer patientType) {
        this.patientType = patientType;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getMedicalRecordNo() {
        return medicalRecordNo;
    }

    public void setMedicalRecordNo(String medicalRecordNo) {
        this.medicalRecordNo = medicalRecordNo;
    }

    public void setMedicalRecordNoModified(boolean medicalRecordNoModified) {
        this.medicalRecordNoModified = medicalRecordNoModified;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setMedicalCategoryIds(String medicalCategoryIds) {
        this.medicalCategoryIds = medicalCategoryIds;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list change this body.
     */
    public void setGroupIds(List<String> groupIds) {
        this.groupIds = groupIds;
    }

    public void setTagIds(List<String> tagIds) {
        this.tagIds = tagIds;
    }

    public String getOssId() {
        return ossId;
    }

    public void setOssId(String ossId) {
        this.ossId = ossId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setMultiPhone(List<PatientBean.MultiPhone> multiPhone) {
        this.multiPhone = multiPhone;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTelOwnerId(String telOwnerId) {
        this.telOwnerId = telOwnerId;
    }

    public void setTelOwnerName(String telOwnerName) {
        this.telOwnerName = telOwnerName;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setIntroducer(String introducer) {
        this.introducer = introducer;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setWorkCompany(String workCompany) {
        this.workCompany = workCompany;
    }

    public void setPatientAllergicHistory(String patientAllergicHistory) {
        this.patientAllergicHistory = patientAllergicHistory;
    }

    public void setPatientHistoryPresentIllness(String patientHistoryPresentIllness) {
        this.patientHistoryPresentIllness = patientHistoryPresentIllness;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored list itself, so callers can add items to it directly. It is null until
     * setCustomColumnData is called.
     */
    public List<CustomColumnDataItem> getCustomColumnData() {
        return customColumnData;
    }

    /**
     * Also stored by reference, so the list passed in is the list this body holds.
     */
    public void setCustomColumnData(List<CustomColumnDataItem> customColumnData) {
        this.customColumnData = customColumnData;
    }

    public Integer getNetMarketerId() {
        return netMarketerId;
    }

    public void setNetMarketerId(Integer netMarketerId) {
        this.netMarketerId = netMarketerId;
    }

    public Integer getConsultantId() {
        return consultantId;
    }

    public void setConsultantId(Integer consultantId) {
        this.consultantId = consultantId;
    }

    public Integer getDeveloperId() {
        return developerId;
    }

    public void setDeveloperId(Integer developerId) {
        this.developerId = developerId;
    }

    public Integer getRespDoctor() {
        return respDoctor;
    }

    public void setRespDoctor(Integer respDoctor) {
        this.respDoctor = respDoctor;
    }

    public NewPatientReqBean() {
    }

    /**
     * The value (or the option keys) entered for one custom column.
     */
    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public void setChiefProjectIds(String chiefProjectIds) {
        this.chiefProjectIds = chiefProjectIds;
    }

    public void setFirstDiagnose(String firstDiagnose) {
        this.firstDiagnose = firstDiagnose;
    }

    public void setFirstRegisterDoctorId(Integer firstRegisterDoctorId) {
        this.firstRegisterDoctorId = firstRegisterDoctorId;
    }

    public void setFirstRegisterDate(String firstRegisterDate) {
        this.firstRegisterDate = firstRegisterDate;
    }

    /**
     * One answer: the custom column's id and the key entered for it, both set after the
     * no-argument constructor.
     */
    public static class CustomColumnDataItem {
        private String columnId;
        private String key;

        public String getColumnId() {
            return columnId;
        }

        public void setColumnId(String columnId) {
            this.columnId = columnId;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public CustomColumnDataItem() {
        }
    }
}
