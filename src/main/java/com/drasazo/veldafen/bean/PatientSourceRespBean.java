/*
 * Holds one patient-source record as plain mutable fields, each with a getter and setter, and does
 * no validation or conversion. Every field is a wrapper type or a String, so any of them can be
 * null until it is set. Most fields carry @NullSafetyIgnore; createTime, description,
 * medicalSettingName and updateTime do not.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

public class PatientSourceRespBean {
    @NullSafetyIgnore

    private String codeId;
    @NullSafetyIgnore

    private Integer corpId;
    /**
     * The creation time is kept as the raw string it was given, and nothing here parses or checks
     * its format.
     */
    private String createTime;
    @NullSafetyIgnore

    private Boolean delStatus;
    private String description;
    /**
     * Stored as an Integer rather than a boolean, so it holds whatever number was set, or null.
     */
    @NullSafetyIgnore

    private Integer editable;
    @NullSafetyIgnore

    private Integer enShow;
    @NullSafetyIgnore

    private String id;
    /**
     * level and parentId are stored independently, and nothing in this bean keeps the two
     * consistent with each other.
     */
    @NullSafetyIgnore

    private Integer level;
    @NullSafetyIgnore

    private String medicalSettingCode;
    private String medicalSettingName;
    @NullSafetyIgnore

    private Integer orderNumber;
    @NullSafetyIgnore

    private String parentId;
    /**
     * Like createTime, this is an unparsed string with no ordering check against the creation
     * time.
     */
    private String updateTime;
    @NullSafetyIgnore

    private Integer whoCreated;
    @NullSafetyIgnore

    private Integer whoModified;
    public String getCodeId() {
        return codeId;
    }

    public Integer getCorpId() {
        return corpId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public Integer getEditable() {
        return editable;
    }

    public Integer getEnShow() {
        return enShow;
    }

    public String getId() {
        return id;
    }

    public Integer getLevel() {
        return level;
    }

    public String getMedicalSettingCode() {
        return medicalSettingCode;
    }

    public String getMedicalSettingName() {
        return medicalSettingName;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public String getParentId() {
        return parentId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Integer getWhoCreated() {
        return whoCreated;
    }

    public Integer getWhoModified() {
        return whoModified;
    }

    /**
     * This Boolean getter uses the is prefix, unlike the others. It returns null rather than false
     * when delStatus was never set.
     */
    public Boolean isDelStatus() {
        return delStatus;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setCorpId(Integer corpId) {
        this.corpId = corpId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelStatus(Boolean delStatus) {
        this.delStatus = delStatus;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEditable(Integer editable) {
        this.editable = editable;
    }

    public void setEnShow(Integer enShow) {
        this.enShow = enShow;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setMedicalSettingCode(String medicalSettingCode) {
        this.medicalSettingCode = medicalSettingCode;
    }

    public void setMedicalSettingName(String medicalSettingName) {
        this.medicalSettingName = medicalSettingName;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWhoCreated(Integer whoCreated) {
        this.whoCreated = whoCreated;
    }

    public void setWhoModified(Integer whoModified) {
        this.whoModified = whoModified;
    }

}
