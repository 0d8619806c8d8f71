/*
 * Holds one user's profile as a plain mutable data object: personal and address text, status
 * codes, identity and licence document links, and lists of departments, positions, clinics and
 * roles. Each private field is reached through a getter and a setter that read or store it
 * directly, with no checks, copies or derived values in the outer class. Two nested classes,
 * ClinicsDTO and RolesDTO, describe list elements. They keep their numeric fields boxed, and their
 * getters turn a missing value into a fixed default. No call order is required: a new instance
 * starts with null references and zero primitives until setters fill it.
 */
package com.drasazo.veldafen.bean;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Has no declared constructor, so instances come from the implicit no-argument constructor and are
 * filled field by field.
 */
public class UserDetailRespBean {

    private String addressDetail;
    private String avatar;
    private String bindPhone;
    /**
     * Typed as Object, so it can hold a value of any type, or null; getBirthday hands it back
     * unchanged, and callers must check the runtime type before casting.
     */
    private Object birthday;
    private String city;
    /**
     * clinicId and clinicName are separate from the clinics list, and nothing in this class checks
     * that they name one of its entries.
     */
    private String clinicId;
    private String clinicName;
    private String corpId;
    /**
     * departmentId and departmentName stand apart from departmentIds and departmentNames, and
     * setting one never touches the others.
     */
    private String departmentId;
    private String departmentName;
    private String district;
    private String email;
    /**
     * The status and gender codes here are primitive ints, so a value never set reads as 0 and
     * cannot be told apart from an explicit 0.
     */
    private int enableStatus;
    private int gender;
    private int handoverStatus;
    private String id;
    private String identityNo;
    private String jobTitle;
    private String loginName;
    private String password;
    /**
     * Unlike ClinicsDTO.personId, which is boxed and reads as -1 when missing, this int reads as 0
     * when never set.
     */
    private int personId;
    private String personName;
    private String personNo;
    private String phone;
    private String physicianLicenseNo;
    private String province;
    private int traineeStatus;
    private String userId;
    /**
     * The document image fields come in pairs, a URL and a file id per document (for example
     * physicianLicenseHomeUrl with physicianLicenseHomeFileId). The two are stored independently,
     * and changing one never updates the other.
     */
    private String physicianLicenseHomeUrl;
    private String physicianLicensePersonUrl;
    private String physicianPictureUrl;
    private String physicianSignatureUrl;
    private String identityFrontUrl;
    private String identityReverseUrl;
    private String identityFrontFileId;
    private String identityReverseFileId;
    private String physicianLicensePersonFileId;
    private String physicianLicenseHomeFileId;
    private String physicianPictureFileId;
    private String physicianSignatureFileId;
    /**
     * Declared with a wildcard, so elements read back as Object and only null can be added through
     * this type. It is kept apart from roles, and nothing links these ids to RolesDTO ids.
     */
    private List<?> roleIds;
    /**
     * Nothing here keeps departmentIds and departmentNames the same length or order, so pairing
     * them by index assumes whoever filled them did.
     */
    private List<String> departmentIds;
    private List<String> departmentNames;
    /**
     * The same holds for positionIds and positionNames: no length or order check ties them
     * together.
     */
    private List<String> positionIds;
    private List<String> positionNames;
    /**
     * The element types are the nested classes below, whose getters supply defaults for missing
     * numbers; the outer getters do not.
     */
    private List<ClinicsDTO> clinics;
    private List<RolesDTO> roles;

    /**
     * Every getter in this class returns the field exactly as stored, with no defaults applied:
     * null for unset references and 0 for unset ints.
     */
    public String getPhysicianLicenseHomeUrl() {
        return physicianLicenseHomeUrl;
    }

    public String getPhysicianLicensePersonUrl() {
        return physicianLicensePersonUrl;
    }

    public String getPhysicianPictureUrl() {
        return physicianPictureUrl;
    }

    public String getPhysicianSignatureUrl() {
        return physicianSignatureUrl;
    }

    public String getIdentityFrontUrl() {
        return identityFrontUrl;
    }

    public String getIdentityReverseUrl() {
        return identityReverseUrl;
    }

    public String getIdentityFrontFileId() {
        return identityFrontFileId;
    }

    public String getIdentityReverseFileId() {
        return identityReverseFileId;
    }

    public String getPhysicianLicensePersonFileId() {
        return physicianLicensePersonFileId;
    }

    public String getPhysicianLicenseHomeFileId() {
        return physicianLicenseHomeFileId;
    }

    public String getPhysicianPictureFileId() {
        return physicianPictureFileId;
    }

    public String getPhysicianSignatureFileId() {
        return physicianSignatureFileId;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBindPhone() {
        return bindPhone;
    }

    /**
     * Returns whatever object was last stored, or null if none was set.
     */
    public Object getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getClinicId() {
        return clinicId;
    }

    public String getClinicName() {
        return clinicName;
    }

    public String getCorpId() {
        return corpId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDistrict() {
        return district;
    }

    public String getEmail() {
        return email;
    }

    public int getEnableStatus() {
        return enableStatus;
    }

    public int getGender() {
        return gender;
    }

    public int getHandoverStatus() {
        return handoverStatus;
    }

    public String getId() {
        return id;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getPassword() {
        return password;
    }

    public int getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonNo() {
        return personNo;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhysicianLicenseNo() {
        return physicianLicenseNo;
    }

    public String getProvince() {
        return province;
    }

    public int getTraineeStatus() {
        return traineeStatus;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result alter this
     * bean's state. It is null until setRoleIds runs.
     */
    public List<?> getRoleIds() {
        return roleIds;
    }

    public List<String> getDepartmentIds() {
        return departmentIds;
    }

    public List<String> getDepartmentNames() {
        return departmentNames;
    }

    public List<String> getPositionIds() {
        return positionIds;
    }

    public List<String> getPositionNames() {
        return positionNames;
    }

    /**
     * Returns null when clinics was never set, so callers iterating it need a null check first.
     */
    public List<ClinicsDTO> getClinics() {
        return clinics;
    }

    public List<RolesDTO> getRoles() {
        return roles;
    }

    /**
     * Setters store the argument as given, including null or empty strings, with no trimming,
     * validation or format check.
     */
    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBindPhone(String bindPhone) {
        this.bindPhone = bindPhone;
    }

    /**
     * Accepts any object, so later readers see whatever type was last stored here.
     */
    public void setBirthday(Object birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClinicId(String clinicId) {
        this.clinicId = clinicId;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnableStatus(int enableStatus) {
        this.enableStatus = enableStatus;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHandoverStatus(int handoverStatus) {
        this.handoverStatus = handoverStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPersonNo(String personNo) {
        this.personNo = personNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Replaces only the file id. physicianLicenseHomeUrl keeps its old value, so the pair can
     * disagree until both setters are called.
     */
    public void setPhysicianLicenseHomeFileId(String physicianLicenseHomeFileId) {
        this.physicianLicenseHomeFileId = physicianLicenseHomeFileId;
    }

    public void setPhysicianLicenseHomeUrl(String physicianLicenseHomeUrl) {
        this.physicianLicenseHomeUrl = physicianLicenseHomeUrl;
    }

    public void setPhysicianLicenseNo(String physicianLicenseNo) {
        this.physicianLicenseNo = physicianLicenseNo;
    }

    public void setPhysicianLicensePersonFileId(String physicianLicensePersonFileId) {
        this.physicianLicensePersonFileId = physicianLicensePersonFileId;
    }

    public void setPhysicianLicensePersonUrl(String physicianLicensePersonUrl) {
        this.physicianLicensePersonUrl = physicianLicensePersonUrl;
    }

    public void setPhysicianPictureFileId(String physicianPictureFileId) {
        this.physicianPictureFileId = physicianPictureFileId;
    }

    public void setPhysicianPictureUrl(String physicianPictureUrl) {
        this.physicianPictureUrl = physicianPictureUrl;
    }

    public void setPhysicianSignatureFileId(String physicianSignatureFileId) {
        this.physicianSignatureFileId = physicianSignatureFileId;
    }

    public void setPhysicianSignatureUrl(String physicianSignatureUrl) {
        this.physicianSignatureUrl = physicianSignatureUrl;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setTraineeStatus(int traineeStatus) {
        this.traineeStatus = traineeStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Keeps a reference to the caller's list, so later edits to that list show through getRoleIds.
     * Any element type is accepted.
     */
    public void setRoleIds(List<?> roleIds) {
        this.roleIds = roleIds;
    }

    public void setDepartmentIds(List<String> departmentIds) {
        this.departmentIds = departmentIds;
    }

    public void setDepartmentNames(List<String> departmentNames) {
        this.departmentNames = departmentNames;
    }

    public void setPositionIds(List<String> positionIds) {
        this.positionIds = positionIds;
    }

    public void setPositionNames(List<String> positionNames) {
        this.positionNames = positionNames;
    }

    /**
     * Stores the given list reference; passing null makes getClinics return null.
     */
    public void setClinics(List<ClinicsDTO> clinics) {
        this.clinics = clinics;
    }

    public void setRoles(List<RolesDTO> roles) {
        this.roles = roles;
    }

    /**
     * One entry of the clinics list. Its number fields are boxed so they can stay null when
     * absent, while its getters return primitives with a default and its setters take primitives.
     */
    public static class ClinicsDTO {

        private String businessLicenseCode;
        private String businessLicenseFileId;
        private String businessLicenseUrl;
        /**
         * Stays null until setChainStatus runs; getChainStatus reads null as 0.
         */
        private Integer chainStatus;
        private String city;
        private String cityName;
        private String clinicAccount;
        private String clinicAddress;
        private String clinicLogoFileId;
        private String clinicLogoUrl;
        private String clinicName;
        private String clinicPhone;
        private String clinicPrincipalName;
        private String createTime;
        private Integer dentalChairNum;
        private String district;
        private String districtName;
        private String id;
        private String identityCardFileId;
        private String identityCardUrl;
        private String identityOtherCardFileId;
        private String identityOtherCardUrl;
        private String invitationCode;
        private String medicalInstitutionCode;
        private String medicalInstitutionFileId;
        private String medicalInstitutionUrl;
        private String operationYearTime;
        /**
         * Boxed like the other numbers, but its getter uses -1 rather than 0 as the missing value.
         */
        private Integer personId;
        private String province;
        private String provinceName;
        private String registeredBusinessName;
        private String remark;
        private String storeArea;
        private String updateTime;
        private String whoCreated;
        private String whoModified;
        /**
         * A wildcard list with an unchecked element type. toString prints it through the list's
         * own toString.
         */
        private List<?> equipments;

        public String getBusinessLicenseCode() {
            return businessLicenseCode;
        }

        public String getBusinessLicenseFileId() {
            return businessLicenseFileId;
        }

        public String getBusinessLicenseUrl() {
            return businessLicenseUrl;
        }

        /**
         * Unboxes the field and substitutes 0 for null. For example, an entry whose chainStatus
         * was never set returns 0, and one set to 2 returns 2.
         */
        public int getChainStatus() {
            return chainStatus == null ? 0 : chainStatus;
        }

        public String getCity() {
            return city;
        }

        public String getCityName() {
            return cityName;
        }

        public String getClinicAccount() {
            return clinicAccount;
        }

        public String getClinicAddress() {
            return clinicAddress;
        }

        public String getClinicLogoFileId() {
            return clinicLogoFileId;
        }

        public String getClinicLogoUrl() {
            return clinicLogoUrl;
        }

        public String getClinicName() {
            return clinicName;
        }

        public String getClinicPhone() {
            return clinicPhone;
        }

        public String getClinicPrincipalName() {
            return clinicPrincipalName;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Same rule as getChainStatus: a missing chair count reads as 0, so callers cannot tell an
         * absent value from a real 0.
         */
        public int getDentalChairNum() {
            return dentalChairNum == null ? 0 : dentalChairNum;
        }

        public String getDistrict() {
            return district;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getId() {
            return id;
        }

        public String getIdentityCardFileId() {
            return identityCardFileId;
        }

        public String getIdentityCardUrl() {
            return identityCardUrl;
        }

        public String getIdentityOtherCardFileId() {
            return identityOtherCardFileId;
        }

        public String getIdentityOtherCardUrl() {
            return identityOtherCardUrl;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public String getMedicalInstitutionCode() {
            return medicalInstitutionCode;
        }

        public String getMedicalInstitutionFileId() {
            return medicalInstitutionFileId;
        }

        public String getMedicalInstitutionUrl() {
            return medicalInstitutionUrl;
        }

        public String getOperationYearTime() {
            return operationYearTime;
        }

        /**
         * Uses -1 for a missing id so it differs from a real 0. An unset entry returns -1, and one
         * set to 7 returns 7.
         */
        public int getPersonId() {
            return personId == null ? -1 : personId;
        }

        public String getProvince() {
            return province;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getRegisteredBusinessName() {
            return registeredBusinessName;
        }

        public String getRemark() {
            return remark;
        }

        public String getStoreArea() {
            return storeArea;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getWhoCreated() {
            return whoCreated;
        }

        public String getWhoModified() {
            return whoModified;
        }

        public List<?> getEquipments() {
            return equipments;
        }

        public void setBusinessLicenseCode(String businessLicenseCode) {
            this.businessLicenseCode = businessLicenseCode;
        }

        public void setBusinessLicenseFileId(String businessLicenseFileId) {
            this.businessLicenseFileId = businessLicenseFileId;
        }

        public void setBusinessLicenseUrl(String businessLicenseUrl) {
            this.businessLicenseUrl = businessLicenseUrl;
        }

        /**
         * Takes an int, which is autoboxed, so once this setter is called the field cannot be
         * returned to null through it.
         */
        public void setChainStatus(int chainStatus) {
            this.chainStatus = chainStatus;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setClinicAccount(String clinicAccount) {
            this.clinicAccount = clinicAccount;
        }

        public void setClinicAddress(String clinicAddress) {
            this.clinicAddress = clinicAddress;
        }

        public void setClinicLogoFileId(String clinicLogoFileId) {
            this.clinicLogoFileId = clinicLogoFileId;
        }

        public void setClinicLogoUrl(String clinicLogoUrl) {
            this.clinicLogoUrl = clinicLogoUrl;
        }

        public void setClinicName(String clinicName) {
            this.clinicName = clinicName;
        }

        public void setClinicPhone(String clinicPhone) {
            this.clinicPhone = clinicPhone;
        }

        public void setClinicPrincipalName(String clinicPrincipalName) {
            this.clinicPrincipalName = clinicPrincipalName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Like setChainStatus, this boxes the argument, so after any call getDentalChairNum
         * reports that number rather than the 0 default.
         */
        public void setDentalChairNum(int dentalChairNum) {
            this.dentalChairNum = dentalChairNum;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIdentityCardFileId(String identityCardFileId) {
            this.identityCardFileId = identityCardFileId;
        }

        public void setIdentityCardUrl(String identityCardUrl) {
            this.identityCardUrl = identityCardUrl;
        }

        public void setIdentityOtherCardFileId(String identityOtherCardFileId) {
            this.identityOtherCardFileId = identityOtherCardFileId;
        }

        public void setIdentityOtherCardUrl(String identityOtherCardUrl) {
            this.identityOtherCardUrl = identityOtherCardUrl;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public void setMedicalInstitutionCode(String medicalInstitutionCode) {
            this.medicalInstitutionCode = medicalInstitutionCode;
        }

        public void setMedicalInstitutionFileId(String medicalInstitutionFileId) {
            this.medicalInstitutionFileId = medicalInstitutionFileId;
        }

        public void setMedicalInstitutionUrl(String medicalInstitutionUrl) {
            this.medicalInstitutionUrl = medicalInstitutionUrl;
        }

        public void setOperationYearTime(String operationYearTime) {
            this.operationYearTime = operationYearTime;
        }

        /**
         * After this call, getPersonId returns -1 only if -1 itself was passed.
         */
        public void setPersonId(int personId) {
            this.personId = personId;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setRegisteredBusinessName(String registeredBusinessName) {
            this.registeredBusinessName = registeredBusinessName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStoreArea(String storeArea) {
            this.storeArea = storeArea;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setWhoCreated(String whoCreated) {
            this.whoCreated = whoCreated;
        }

        public void setWhoModified(String whoModified) {
            this.whoModified = whoModified;
        }

        /**
         * Stores the list reference as given; null is allowed and prints as equipments=null.
         */
        public void setEquipments(List<?> equipments) {
            this.equipments = equipments;
        }

        @NonNull
        @Override
        public String toString() {
            // Builds the text from the raw fields, not the getters, so no defaults are applied.
            // For example, an entry with no personId prints personId=null even though getPersonId
            // returns -1. All 37 fields are included, the document URLs among them.
            return "ClinicsDTO{" +
                    "id='" + id + '\'' +
                    ", clinicName='" + clinicName + '\'' +
                    ", clinicAccount='" + clinicAccount + '\'' +
                    ", personId=" + personId +
                    ", clinicPhone='" + clinicPhone + '\'' +
                    ", clinicLogoFileId='" + clinicLogoFileId + '\'' +
                    ", clinicLogoUrl='" + clinicLogoUrl + '\'' +
                    ", province='" + province + '\'' +
                    ", provinceName='" + provinceName + '\'' +
                    ", city='" + city + '\'' +
                    ", cityName='" + cityName + '\'' +
                    ", district='" + district + '\'' +
                    ", districtName='" + districtName + '\'' +
                    ", clinicAddress='" + clinicAddress + '\'' +
                    ", registeredBusinessName='" + registeredBusinessName + '\'' +
                    ", medicalInstitutionCode='" + medicalInstitutionCode + '\'' +
                    ", businessLicenseFileId='" + businessLicenseFileId + '\'' +
                    ", businessLicenseUrl='" + businessLicenseUrl + '\'' +
                    ", businessLicenseCode='" + businessLicenseCode + '\'' +
                    ", identityCardFileId='" + identityCardFileId + '\'' +
                    ", identityCardUrl='" + identityCardUrl + '\'' +
                    ", identityOtherCardFileId='" + identityOtherCardFileId + '\'' +
                    ", clinicPrincipalName='" + clinicPrincipalName + '\'' +
                    ", medicalInstitutionFileId='" + medicalInstitutionFileId + '\'' +
                    ", medicalInstitutionUrl='" + medicalInstitutionUrl + '\'' +
                    ", identityOtherCardUrl='" + identityOtherCardUrl + '\'' +
                    ", dentalChairNum=" + dentalChairNum +
                    ", operationYearTime='" + operationYearTime + '\'' +
                    ", storeArea='" + storeArea + '\'' +
                    ", remark='" + remark + '\'' +
                    ", invitationCode='" + invitationCode + '\'' +
                    ", chainStatus=" + chainStatus +
                    ", whoCreated='" + whoCreated + '\'' +
                    ", whoModified='" + whoModified + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", equipments=" + equipments +
                    '}';
        }
    }

    /**
     * One entry of the roles list. Like ClinicsDTO, it boxes its numbers and its flag, and its
     * getters fall back to 0 or false.
     */
    public static class RolesDTO {

        private String id;
        private String roleCode;
        private String roleName;
        /**
         * Stays null until set; getOrderWeight reads it as 0.
         */
        private Integer orderWeight;
        private String remark;
        private Integer enableStatus;
        /**
         * An Integer here, while the outer corpId is a String, so comparing a role's corporation
         * with the user's needs one side converted.
         */
        private Integer corpId;
        /**
         * Boxed Boolean so it can be null; isInnerStatus maps null to false.
         */
        private Boolean innerStatus;

        public String getId() {
            return id;
        }

        public String getRoleCode() {
            return roleCode;
        }

        public String getRoleName() {
            return roleName;
        }

        /**
         * Returns 0 for a missing weight. For example, two roles, one set to 5 and one never set,
         * read as 5 and 0.
         */
        public int getOrderWeight() {
            return orderWeight == null ? 0 : orderWeight;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * Falls back to 0, the same value an unset outer enableStatus reads as.
         */
        public int getEnableStatus() {
            return enableStatus == null ? 0 : enableStatus;
        }

        /**
         * A missing corpId reads as 0, which a caller converting the outer String corpId must keep
         * in mind.
         */
        public int getCorpId() {
            return corpId == null ? 0 : corpId;
        }

        /**
         * Unboxes with false as the default: null gives false and Boolean.TRUE gives true.
         */
        public boolean isInnerStatus() {
            return innerStatus == null ? false : innerStatus;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRoleCode(String roleCode) {
            this.roleCode = roleCode;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        /**
         * Autoboxes the int, so the null state cannot be restored through this setter.
         */
        public void setOrderWeight(int orderWeight) {
            this.orderWeight = orderWeight;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setEnableStatus(int enableStatus) {
            this.enableStatus = enableStatus;
        }

        public void setCorpId(int corpId) {
            this.corpId = corpId;
        }

        /**
         * Takes a primitive, so after any call isInnerStatus reflects the argument instead of the
         * false default.
         */
        public void setInnerStatus(boolean innerStatus) {
            this.innerStatus = innerStatus;
        }

        @NonNull
        @Override
        public String toString() {
            // Prints the raw fields, so unset numbers and the flag appear as null here even though
            // their getters report 0 or false.
            return "RolesDTO{" +
                    "id='" + id + '\'' +
                    ", roleCode='" + roleCode + '\'' +
                    ", roleName='" + roleName + '\'' +
                    ", orderWeight=" + orderWeight +
                    ", remark='" + remark + '\'' +
                    ", enableStatus=" + enableStatus +
                    ", corpId=" + corpId +
                    ", innerStatus=" + innerStatus +
                    '}';
        }
    }
}
