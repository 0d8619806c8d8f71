/*
 * Holds one staff member's profile as plain fields with getters and setters, and lets the same
 * object act as an entry in option pickers. Both picker-facing methods return the person name, and
 * the selection flag is stored on the object itself beside the profile data. Several fields carry
 * NullSafety annotations that this class never reads, so whatever they do comes from the code that
 * processes them. Getters and setters pass fields through as they are, with no checks and no
 * copies, so a list read from a getter is the same list this object holds.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyDefault;
import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import com.drasazo.veldafen.widget.SelectableOption;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Implements the picker library's IPickerViewData, whose getPickerViewText gives the text a
 * PickerView row shows, and the app's SelectableOption. Both labels come from personName, so two
 * staff with the same name look identical in either kind of list.
 */
public class StaffInfoRespBean implements IPickerViewData, SelectableOption {

    private String personNo;
    private String personName;
    /**
     * Only this field in the class has NullSafetyDefault, with intValue -1. The getter returns
     * whatever is stored, so an object built with the no-argument constructor and never filled
     * still returns null here.
     */
    @NullSafetyDefault(intValue = -1)
    private Integer personId;
    /**
     * gender is a boxed Integer with no initializer, so it is null until set, and unboxing it
     * straight into an int throws NullPointerException. The same holds for enableStatus,
     * traineeStatus and handoverStatus.
     */
    @NullSafetyIgnore
    private Integer gender;
    /**
     * Typed as Object, so the getter says nothing about the value's form; callers must check its
     * runtime type before casting.
     */
    private Object birthday;
    private String phone;
    private String identityNo;
    private String jobTitle;
    private String province;
    private String city;
    private String district;
    private String addressDetail;
    private String email;
    @NullSafetyIgnore
    private Integer enableStatus;
    private String avatar;
    @NullSafetyIgnore
    private String corpId;
    @NullSafetyIgnore
    private String departmentId;
    @NullSafetyIgnore
    private String clinicId;
    /**
     * This and the other List<?> fields have unknown element types. Callers can read elements only
     * as Object and cannot add to them without casts.
     */
    private List<?> clinics;
    /**
     * A primitive int, unlike the boxed status fields, so it reads 0 rather than null when never
     * set, and a real 0 cannot be told from an unset one.
     */
    private int doctorTag;
    @NullSafetyIgnore
    private Integer traineeStatus;
    private String physicianLicenseNo;
    /**
     * Each image is kept as a file id and a URL in separate fields; setting one never updates its
     * partner, so the two can refer to different files.
     */
    @NullSafetyIgnore
    private String physicianLicenseHomeFileId;
    @NullSafetyIgnore
    private String physicianLicenseHomeUrl;
    @NullSafetyIgnore
    private String physicianLicensePersonFileId;
    @NullSafetyIgnore
    private String physicianLicensePersonUrl;
    @NullSafetyIgnore
    private String physicianSignatureUrl;
    @NullSafetyIgnore
    private String identityFrontFileId;
    @NullSafetyIgnore
    private String identityFrontUrl;
    @NullSafetyIgnore
    private String identityReverseFileId;
    @NullSafetyIgnore
    private String identityReverseUrl;
    @NullSafetyIgnore
    private String physicianSignatureFileId;
    @NullSafetyIgnore
    private String physicianPictureFileId;
    @NullSafetyIgnore
    private String physicianPictureUrl;
    /**
     * Kept apart from phone; nothing in this class keeps the two numbers in step.
     */
    private String bindPhone;
    /**
     * departmentName holds one name while departmentNames holds a list; neither is derived from
     * the other, so updating one leaves the other as it was.
     */
    private String departmentName;
    private String clinicName;
    private String loginName;
    /**
     * id, userId and personId sit side by side, the first two as Strings and personId as an
     * Integer; none is computed from another here.
     */
    @NullSafetyIgnore
    private String id;
    @NullSafetyIgnore
    private String userId;
    @NullSafetyIgnore
    private Integer handoverStatus;
    /**
     * departmentIds and departmentNames are separate lists, and so are positionIds and
     * positionNames, and roleIds and roles. Nothing here checks that a pair has the same length or
     * that index i of one matches index i of the other.
     */
    private List<?> departmentIds;
    private List<?> departmentNames;
    private List<?> positionIds;
    private List<?> positionNames;
    private List<?> roles;
    private List<?> roleIds;
    private String password;
    /**
     * Selection state for SelectableOption, not part of the staff data. It starts false and
     * changes only through setSelected, so one instance placed in two lists shares the flag
     * between them.
     */
    private boolean isSelected;

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getPersonNo() {
        return personNo;
    }

    public void setPersonNo(String personNo) {
        this.personNo = personNo;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    /**
     * Returns the boxed value as stored. Compare ids with equals, not ==, because Integer identity
     * holds only for the small cached values from -128 to 127.
     */
    public Integer getPersonId() {
        return personId;
    }

    public void setPersonId(Integer personId) {
        this.personId = personId;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Object getBirthday() {
        return birthday;
    }

    public void setBirthday(Object birthday) {
        this.birthday = birthday;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(Integer enableStatus) {
        this.enableStatus = enableStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getClinicId() {
        return clinicId;
    }

    public void setClinicId(String clinicId) {
        this.clinicId = clinicId;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<?> getClinics() {
        return clinics;
    }

    public void setClinics(List<?> clinics) {
        this.clinics = clinics;
    }

    public int getDoctorTag() {
        return doctorTag;
    }

    public void setDoctorTag(int doctorTag) {
        this.doctorTag = doctorTag;
    }

    public Integer getTraineeStatus() {
        return traineeStatus;
    }

    public void setTraineeStatus(Integer traineeStatus) {
        this.traineeStatus = traineeStatus;
    }

    public String getPhysicianLicenseNo() {
        return physicianLicenseNo;
    }

    public void setPhysicianLicenseNo(String physicianLicenseNo) {
        this.physicianLicenseNo = physicianLicenseNo;
    }

    public String getPhysicianLicenseHomeFileId() {
        return physicianLicenseHomeFileId;
    }

    public void setPhysicianLicenseHomeFileId(String physicianLicenseHomeFileId) {
        this.physicianLicenseHomeFileId = physicianLicenseHomeFileId;
    }

    public String getPhysicianLicenseHomeUrl() {
        return physicianLicenseHomeUrl;
    }

    public void setPhysicianLicenseHomeUrl(String physicianLicenseHomeUrl) {
        this.physicianLicenseHomeUrl = physicianLicenseHomeUrl;
    }

    public String getPhysicianLicensePersonFileId() {
        return physicianLicensePersonFileId;
    }

    public void setPhysicianLicensePersonFileId(String physicianLicensePersonFileId) {
        this.physicianLicensePersonFileId = physicianLicensePersonFileId;
    }

    public String getPhysicianLicensePersonUrl() {
        return physicianLicensePersonUrl;
    }

    public void setPhysicianLicensePersonUrl(String physicianLicensePersonUrl) {
        this.physicianLicensePersonUrl = physicianLicensePersonUrl;
    }

    public String getPhysicianSignatureUrl() {
        return physicianSignatureUrl;
    }

    public void setPhysicianSignatureUrl(String physicianSignatureUrl) {
        this.physicianSignatureUrl = physicianSignatureUrl;
    }

    public String getIdentityFrontFileId() {
        return identityFrontFileId;
    }

    public void setIdentityFrontFileId(String identityFrontFileId) {
        this.identityFrontFileId = identityFrontFileId;
    }

    public String getIdentityFrontUrl() {
        return identityFrontUrl;
    }

    public void setIdentityFrontUrl(String identityFrontUrl) {
        this.identityFrontUrl = identityFrontUrl;
    }

    public String getIdentityReverseFileId() {
        return identityReverseFileId;
    }

    public void setIdentityReverseFileId(String identityReverseFileId) {
        this.identityReverseFileId = identityReverseFileId;
    }

    public String getIdentityReverseUrl() {
        return identityReverseUrl;
    }

    public void setIdentityReverseUrl(String identityReverseUrl) {
        this.identityReverseUrl = identityReverseUrl;
    }

    public String getPhysicianSignatureFileId() {
        return physicianSignatureFileId;
    }

    public void setPhysicianSignatureFileId(String physicianSignatureFileId) {
        this.physicianSignatureFileId = physicianSignatureFileId;
    }

    public String getPhysicianPictureFileId() {
        return physicianPictureFileId;
    }

    public void setPhysicianPictureFileId(String physicianPictureFileId) {
        this.physicianPictureFileId = physicianPictureFileId;
    }

    public String getPhysicianPictureUrl() {
        return physicianPictureUrl;
    }

    public void setPhysicianPictureUrl(String physicianPictureUrl) {
        this.physicianPictureUrl = physicianPictureUrl;
    }

    public String getBindPhone() {
        return bindPhone;
    }

    public void setBindPhone(String bindPhone) {
        this.bindPhone = bindPhone;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getClinicName() {
        return clinicName;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getHandoverStatus() {
        return handoverStatus;
    }

    public void setHandoverStatus(Integer handoverStatus) {
        this.handoverStatus = handoverStatus;
    }

    public List<?> getDepartmentIds() {
        return departmentIds;
    }

    public void setDepartmentIds(List<?> departmentIds) {
        this.departmentIds = departmentIds;
    }

    public List<?> getDepartmentNames() {
        return departmentNames;
    }

    public void setDepartmentNames(List<?> departmentNames) {
        this.departmentNames = departmentNames;
    }

    public List<?> getPositionIds() {
        return positionIds;
    }

    public void setPositionIds(List<?> positionIds) {
        this.positionIds = positionIds;
    }

    public List<?> getPositionNames() {
        return positionNames;
    }

    public void setPositionNames(List<?> positionNames) {
        this.positionNames = positionNames;
    }

    public List<?> getRoles() {
        return roles;
    }

    public void setRoles(List<?> roles) {
        this.roles = roles;
    }

    public List<?> getRoleIds() {
        return roleIds;
    }

    public void setRoleIds(List<?> roleIds) {
        this.roleIds = roleIds;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String getPickerViewText() {
        return getPersonName();
    }

    @Override
    public String showOptionPickerName() {
        return getPersonName();
    }
}
