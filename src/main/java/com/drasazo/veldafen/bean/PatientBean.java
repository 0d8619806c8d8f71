/*
 * Holds one patient record as a flat set of mutable properties, each read and written through a
 * plain getter and setter that does nothing else. Four nested value types repeat the same get/set
 * pattern for the chief project, medical category, phone and custom column entries that the record
 * keeps in lists. The outer class and the nested types declared here implement Serializable, and
 * the nested ones are static, so they can be serialized without an enclosing bean. No method
 * checks, converts or copies a value, so callers read back exactly what they stored, null
 * included. The field annotations come from an external package, and nothing in this class reads
 * them.
 */
package com.drasazo.veldafen.bean;

import androidx.annotation.Nullable;

import com.veldafen.authhttp.nullsafety.NullSafetyDefault;
import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;
import com.veldafen.imcore.http.bean.PatientTag;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a field changes that id, and bytes written under the earlier shape
 * then fail to read back with an InvalidClassException. There is no equals or hashCode, so two
 * beans with identical field values are still unequal and land in different hash buckets.
 */
public class PatientBean implements Serializable {
    private String addressDetail;
    @NullSafetyIgnore
    private Integer age;

    @NullSafetyIgnore
    private String appointmentId;
    private String birthdate;
    private String chiefProjectIds;
    /**
     * Kept apart from chiefProjectIds, and nothing here derives one from the other. Replacing the
     * list leaves the string as it was, so a caller that changes one must update the other itself.
     */
    private List<ChiefProjectItem> chiefProjects;
    private String city;
    private String cityName;
    private String consultantName;
    @NullSafetyIgnore
    private String clinicId;
    private String clinicShortName;
    @NullSafetyIgnore
    private String consultantId;
    /**
     * Ids such as this one, lastRegisterCorp and respDoctor are Integer, while clinicId, doctorId
     * and most other ids are String. Integer 5 never equals the String "5", so comparing ids
     * across these fields needs an explicit conversion first.
     */
    @NullSafetyIgnore
    private Integer corpId;
    @NullSafetyIgnore
    private String ctNumberOwnerId;
    private String ctNumberOwnerName;
    @NullSafetyIgnore
    private String departmentId;
    private String diagnoseRemark;
    private String district;
    private String districtName;
    @NullSafetyIgnore
    private String doctorId;
    private String doctorName;
    @NullSafetyIgnore
    private List<CustomColumnDataItem> customColumnData;
    private String email;
    private String firstDiagnose;
    private String firstRegisterDate;
    @NullSafetyIgnore
    private String groupId;
    /**
     * groupId, groupIds, groupName and groupNames are four independent fields. Setting the list
     * does not update the single id or name, and the class does not keep the ids list and names
     * list the same length.
     */
    private List<String> groupIds;
    private String groupName;
    private List<String> groupNames;
    @NullSafetyIgnore
    private String id;
    private String identityCard;
    private String introducer;
    private String isDelete;
    @NullSafetyIgnore
    private Integer lastRegisterCorp;
    private String lastRegisterCorpName;
    private String lastRegisterDate;
    private String lastRegisterDoctorName;
    private String maritalStatus;
    @NullSafetyIgnore
    private String medicalCategoryId;
    /**
     * medicalCategoryId, medicalCategoryIds, medicalCategoryList and medicalCategoryName are
     * stored separately. Filling one leaves the others unchanged, so each must be set explicitly
     * where it is needed.
     */
    private String medicalCategoryIds;
    private List<MedicalCategoryItem> medicalCategoryList;
    @NullSafetyIgnore
    private String medicalCategoryName;
    private String medicalRecordNo;
    /**
     * Primitive boolean, unlike the other flags here. A fresh bean reports false rather than null,
     * and the field can never be in an unknown state.
     */
    private boolean medicalRecordNoModified;
    @NullSafetyIgnore
    private Integer medicalRecordStatus;
    private String medicalSettingName;
    @NullSafetyIgnore
    private String medicalType;
    private List<MultiPhone> multiPhone;
    private String nation;
    private String nationName;
    private Integer netMarketerId;
    private String netMarketerName;
    @NullSafetyIgnore
    private String ossId;
    @NullSafetyIgnore
    private Boolean otherCorpsPatient;

    private String patientAllergicHistory;
    @NullSafetyIgnore
    private Integer patientCorpId;
    private String patientHistoryPresentIllness;
    @NullSafetyIgnore
    private String patientId;

    private String patientName;
    private String patientSource;
    @NullSafetyIgnore
    private Integer patientStatus;

    private List<PatientTag> patientTagList;

    /**
     * This class never applies the default itself. The constructor and both setters leave the
     * field exactly as given, so a new bean holds null here. The Integer setter can store null
     * again after a number was set.
     */
    @NullSafetyDefault(intValue = 0)
    private Integer patientType;

    /**
     * phone, tel and the multiPhone list are separate fields. No setter copies a number from one
     * into another.
     */
    private String phone;
    private String pictureUrl;
    private String profession;
    private String province;
    private String provinceName;
    @NullSafetyIgnore
    private String registerId;
    private String remark;
    @NullSafetyIgnore
    private Integer respDoctor;
    @NullSafetyIgnore
    private String respDoctorName;

    @NullSafetyIgnore
    private Integer sex;
    private String sourceType;
    private String sourceTypeName;
    private String symptom;
    private List<String> tagIds;
    private String tel;
    private String telOwnerId;
    private String telOwnerName;
    private String workCompany;

    // 首诊转诊医生id
    private Integer firstRegisterDoctorId;

    // 推荐人id
    private Integer developerId;
    // 推荐人名称
    private String developerName;

    /**
     * Leaves every field at its Java default: null for references and boxed numbers, and false for
     * medicalRecordNoModified. The patientType default annotation does not run here either.
     */
    public PatientBean() {
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public Integer getAge() {
        return age;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getChiefProjectIds() {
        return chiefProjectIds;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
     * bean. Every list getter in this class does the same.
     */
    public List<ChiefProjectItem> getChiefProjects() {
        return chiefProjects;
    }

    public String getCity() {
        return city;
    }

    public String getCityName() {
        return cityName;
    }

    public String getClinicId() {
        return clinicId;
    }

    public String getClinicShortName() {
        return clinicShortName;
    }

    public String getConsultantId() {
        return consultantId;
    }

    public String getConsultantName() {
        return consultantName;
    }

    public Integer getCorpId() {
        return corpId;
    }

    public String getCtNumberOwnerId() {
        return ctNumberOwnerId;
    }

    public String getCtNumberOwnerName() {
        return ctNumberOwnerName;
    }

    /**
     * May return null as well as an empty list, so iterate only after a null check.
     */
    public List<CustomColumnDataItem> getCustomColumnData() {
        return customColumnData;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public Integer getDeveloperId() {
        return developerId;
    }

    public String getDeveloperName() {
        return developerName;
    }

    public String getDiagnoseRemark() {
        return diagnoseRemark;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstDiagnose() {
        return firstDiagnose;
    }

    public String getFirstRegisterDate() {
        return firstRegisterDate;
    }

    public Integer getFirstRegisterDoctorId() {
        return firstRegisterDoctorId;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * The element count has no fixed relation to getGroupNames, so indexing both lists with the
     * same position can go out of bounds.
     */
    public List<String> getGroupIds() {
        return groupIds;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<String> getGroupNames() {
        return groupNames;
    }

    public String getId() {
        return id;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public String getIntroducer() {
        return introducer;
    }

    public String getIsDelete() {
        return isDelete;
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

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getMedicalCategoryId() {
        return medicalCategoryId;
    }

    public String getMedicalCategoryIds() {
        return medicalCategoryIds;
    }

    public List<MedicalCategoryItem> getMedicalCategoryList() {
        return medicalCategoryList;
    }

    public String getMedicalCategoryName() {
        return medicalCategoryName;
    }

    public String getMedicalRecordNo() {
        return medicalRecordNo;
    }

    public Integer getMedicalRecordStatus() {
        return medicalRecordStatus;
    }

    public String getMedicalSettingName() {
        return medicalSettingName;
    }

    public String getMedicalType() {
        return medicalType;
    }

    public List<MultiPhone> getMultiPhone() {
        return multiPhone;
    }

    public String getNation() {
        return nation;
    }

    public String getNationName() {
        return nationName;
    }

    public Integer getNetMarketerId() {
        return netMarketerId;
    }

    public String getNetMarketerName() {
        return netMarketerName;
    }

    public String getOssId() {
        return ossId;
    }

    /**
     * Three possible results: TRUE, FALSE or null when unset.
     * Boolean.TRUE.equals(getOtherCorpsPatient()) treats null as false without unboxing.
     */
    public Boolean getOtherCorpsPatient() {
        return otherCorpsPatient;
    }

    public String getPatientAllergicHistory() {
        return patientAllergicHistory;
    }

    public Integer getPatientCorpId() {
        return patientCorpId;
    }

    public String getPatientHistoryPresentIllness() {
        return patientHistoryPresentIllness;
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

    public List<PatientTag> getPatientTagList() {
        return patientTagList;
    }

    /**
     * May be null even though the field is annotated with a default, so unbox only after checking.
     */
    public Integer getPatientType() {
        return patientType;
    }

    public String getPhone() {
        return phone;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getProfession() {
        return profession;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getRespDoctor() {
        return respDoctor;
    }

    public String getRespDoctorName() {
        return respDoctorName;
    }

    public Integer getSex() {
        return sex;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getSourceTypeName() {
        return sourceTypeName;
    }

    public String getSymptom() {
        return symptom;
    }

    public List<String> getTagIds() {
        return tagIds;
    }

    public String getTel() {
        return tel;
    }

    public String getTelOwnerId() {
        return telOwnerId;
    }

    public String getTelOwnerName() {
        return telOwnerName;
    }

    public String getWorkCompany() {
        return workCompany;
    }

    /**
     * The primitive boolean uses the is-prefix getter form, while the boxed Boolean field is read
     * through a get-prefix getter.
     */
    public boolean isMedicalRecordNoModified() {
        return medicalRecordNoModified;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setChiefProjectIds(String chiefProjectIds) {
        this.chiefProjectIds = chiefProjectIds;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list appear in
     * this bean. Null is stored as is, and the other list setters behave the same way.
     */
    public void setChiefProjects(List<ChiefProjectItem> chiefProjects) {
        this.chiefProjects = chiefProjects;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setClinicId(String clinicId) {
        this.clinicId = clinicId;
    }

    public void setClinicShortName(String clinicShortName) {
        this.clinicShortName = clinicShortName;
    }

    public void setConsultantId(String consultantId) {
        this.consultantId = consultantId;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public void setCorpId(Integer corpId) {
        this.corpId = corpId;
    }

    public void setCtNumberOwnerId(String ctNumberOwnerId) {
        this.ctNumberOwnerId = ctNumberOwnerId;
    }

    public void setCtNumberOwnerName(String ctNumberOwnerName) {
        this.ctNumberOwnerName = ctNumberOwnerName;
    }

    public void setCustomColumnData(List<CustomColumnDataItem> customColumnData) {
        this.customColumnData = customColumnData;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDeveloperId(Integer developerId) {
        this.developerId = developerId;
    }

    public void setDeveloperName(String developerName) {
        this.developerName = developerName;
    }

    public void setDiagnoseRemark(String diagnoseRemark) {
        this.diagnoseRemark = diagnoseRemark;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstDiagnose(String firstDiagnose) {
        this.firstDiagnose = firstDiagnose;
    }

    public void setFirstRegisterDate(String firstRegisterDate) {
        this.firstRegisterDate = firstRegisterDate;
    }

    public void setFirstRegisterDoctorId(Integer firstRegisterDoctorId) {
        this.firstRegisterDoctorId = firstRegisterDoctorId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupIds(List<String> groupIds) {
        this.groupIds = groupIds;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupNames(List<String> groupNames) {
        this.groupNames = groupNames;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public void setIntroducer(String introducer) {
        this.introducer = introducer;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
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

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setMedicalCategoryId(String medicalCategoryId) {
        this.medicalCategoryId = medicalCategoryId;
    }

    public void setMedicalCategoryIds(String medicalCategoryIds) {
        this.medicalCategoryIds = medicalCategoryIds;
    }

    public void setMedicalCategoryList(List<MedicalCategoryItem> medicalCategoryList) {
        this.medicalCategoryList = medicalCategoryList;
    }

    public void setMedicalCategoryName(String medicalCategoryName) {
        this.medicalCategoryName = medicalCategoryName;
    }

    public void setMedicalRecordNo(String medicalRecordNo) {
        this.medicalRecordNo = medicalRecordNo;
    }

    /**
     * A primitive parameter, so this flag cannot be cleared to null, only set to true or false.
     */
    public void setMedicalRecordNoModified(boolean medicalRecordNoModified) {
        this.medicalRecordNoModified = medicalRecordNoModified;
    }

    public void setMedicalRecordStatus(Integer medicalRecordStatus) {
        this.medicalRecordStatus = medicalRecordStatus;
    }

    public void setMedicalSettingName(String medicalSettingName) {
        this.medicalSettingName = medicalSettingName;
    }

    public void setMedicalType(String medicalType) {
        this.medicalType = medicalType;
    }

    /**
     * The bean and the caller share the list afterwards. Each MultiPhone element is likewise
     * stored by reference, so editing an element through either side changes both.
     */
    public void setMultiPhone(List<MultiPhone> multiPhone) {
        this.multiPhone = multiPhone;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNationName(String nationName) {
        this.nationName = nationName;
    }

    public void setNetMarketerId(Integer netMarketerId) {
        this.netMarketerId = netMarketerId;
    }

    public void setNetMarketerName(String netMarketerName) {
        this.netMarketerName = netMarketerName;
    }

    public void setOssId(String ossId) {
        this.ossId = ossId;
    }

    public void setOtherCorpsPatient(Boolean otherCorpsPatient) {
        this.otherCorpsPatient = otherCorpsPatient;
    }

    public void setPatientAllergicHistory(String patientAllergicHistory) {
        this.patientAllergicHistory = patientAllergicHistory;
    }

    public void setPatientCorpId(Integer patientCorpId) {
        this.patientCorpId = patientCorpId;
    }

    public void setPatientHistoryPresentIllness(String patientHistoryPresentIllness) {
        this.patientHistoryPresentIllness = patientHistoryPresentIllness;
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

    public void setPatientTagList(List<PatientTag> patientTagList) {
        this.patientTagList = patientTagList;
    }

    /**
     * Two setPatientType overloads exist, and Java picks one by the argument's static type.
     * setPatientType(1) binds here and autoboxes to Integer 1, while
     * setPatientType(Integer.valueOf(1)) binds to the Integer overload. A bare null literal also
     * goes to the Integer version, because int cannot take null.
     */
    public void setPatientType(int patientType) {
        this.patientType = patientType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRespDoctor(Integer respDoctor) {
        this.respDoctor = respDoctor;
    }

    public void setRespDoctorName(String respDoctorName) {
        this.respDoctorName = respDoctorName;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setSourceTypeName(String sourceTypeName) {
        this.sourceTypeName = sourceTypeName;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public void setTagIds(List<String> tagIds) {
        this.tagIds = tagIds;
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

    public void setWorkCompany(String workCompany) {
        this.workCompany = workCompany;
    }

    /**
     * Accepts and stores null, which the int overload cannot do. Passing an Integer variable that
     * holds null therefore clears the field instead of throwing NullPointerException.
     */
    public void setPatientType(Integer patientType) {this.patientType = patientType;}

    /**
     * Has the same two fields and accessors as MedicalCategoryItem but is a distinct type. A list
     * of one cannot be assigned to the other's field without converting each element. Because the
     * class is static, instances hold no reference to an enclosing PatientBean.
     */
    public static class ChiefProjectItem implements Serializable {
        private String medicalCategoryId;

        private String medicalCategoryName;

        public String getMedicalCategoryId() {
            return medicalCategoryId;
        }

        public String getMedicalCategoryName() {
            return medicalCategoryName;
        }

        public void setMedicalCategoryId(String medicalCategoryId) {
            this.medicalCategoryId = medicalCategoryId;
        }

        public void setMedicalCategoryName(String medicalCategoryName) {
            this.medicalCategoryName = medicalCategoryName;
        }
    }

    /**
     * Element type of medicalCategoryList. It shares its shape with ChiefProjectItem, but a change
     * to one class does not carry over to the other.
     */
    public static class MedicalCategoryItem implements Serializable {
        private String medicalCategoryId;

        private String medicalCategoryName;

        public String getMedicalCategoryId() {
            return medicalCategoryId;
        }

        public String getMedicalCategoryName() {
            return medicalCategoryName;
        }

        public void setMedicalCategoryId(String medicalCategoryId) {
            this.medicalCategoryId = medicalCategoryId;
        }

        public void setMedicalCategoryName(String medicalCategoryName) {
            this.medicalCategoryName = medicalCategoryName;
        }
    }

    /**
     * One entry of the multiPhone list, made of an optional id, the number and the owner code
     * pair. No field is filled by a constructor, so each starts as null.
     */
    public static class MultiPhone implements Serializable {
        /**
         * androidx Nullable marks this id for Android lint and for Kotlin callers, which see getId
         * as a nullable String. The other three fields have no such marker but can still be null.
         */
        @Nullable private String id;
        // 电话号码
        private String phone;
        // 电话归属code_id
        private String phoneOwnerCodeId;
        // 电话归属code_name
        private String phoneOwnerCodeName;

        /**
         * Kotlin code must handle a null result before using the value, and Java callers should
         * check it in the same way.
         */
        @Nullable
        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhoneOwnerCodeId() {
            return phoneOwnerCodeId;
        }

        public String getPhoneOwnerCodeName() {
            return phoneOwnerCodeName;
        }


        /**
         * The parameter has no annotation, yet the setter stores whatever it receives, null
         * included, which the nullable getter then returns.
         */
        public void setId(String id) {
            this.id = id;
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

    /**
     * One entry of customColumnData, made of four independent strings. No lookup by columnId or
     * key is kept, so callers scan the list to find a value, and entries with duplicate keys sit
     * side by side.
     */
    public static class CustomColumnDataItem implements Serializable {
        private String columnId;
        private String columnName;
        private String key;
        /**
         * Held as a String even when the column stands for a number or date. Any parsing happens
         * in the caller, and a failed parse there does not touch this entry.
         */
        private String value;

        public String getColumnId() {
            return columnId;
        }

        public String getColumnName() {
            return columnName;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setColumnId(String columnId) {
            this.columnId = columnId;
        }

        public void setColumnName(String columnName) {
            this.columnName = columnName;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }


}
