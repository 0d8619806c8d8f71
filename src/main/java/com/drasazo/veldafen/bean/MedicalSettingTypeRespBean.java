/*
 * Models one entry of a medical-settings list, holding ids, a parent id, a level, an order number,
 * audit fields and several flags. Both picker interfaces are served by the same value: getItemName
 * and getPickerViewText each return medicalSettingName, so an entry with no name hands null to
 * either picker. The other methods are plain accessors that store and return fields without checks
 * or conversion.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import com.contrarywind.interfaces.IPickerViewData;

import com.drasazo.veldafen.widget.PickerItem;

/**
 * Setting item shown in pickers; it implements both IPickerViewData and PickerItem.
 */
public class MedicalSettingTypeRespBean implements IPickerViewData, PickerItem {
    private String codeId;
    @NullSafetyIgnore
    private Integer corpId;
    private String createTime;
    /**
     * delStatus is a nullable Boolean read by both getDelStatus and isDelStatus, which return the
     * same field.
     */
    @NullSafetyIgnore
    private Boolean delStatus;
    private String description;
    /**
     * editable and enShow are Integers, not Booleans; nothing here limits their values, and
     * unboxing an unset one throws NullPointerException.
     */
    @NullSafetyIgnore
    private Integer editable;
    @NullSafetyIgnore
    private Integer enShow;
    @NullSafetyIgnore
    private String id;
    /**
     * parentId and level are stored as given; nothing here checks that level agrees with the chain
     * of parentId values.
     */
    @NullSafetyIgnore
    private Integer level;
    @NullSafetyIgnore
    private String medicalSettingCode;
    private String medicalSettingName;
    /**
     * orderNumber is only stored; nothing in this class sorts by it.
     */
    @NullSafetyIgnore
    private Integer orderNumber;
    @NullSafetyIgnore
    private String parentId;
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

    public Boolean getDelStatus() {
        return delStatus;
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

    /**
     * Uses the same source as getPickerViewText, so the label reads the same in either picker;
     * change both together if the two should ever differ.
     */
    @Override
    public String getItemName() {
        return getMedicalSettingName();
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

    @Override
    public String getPickerViewText() {
        return getMedicalSettingName();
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
     * Second accessor for delStatus, identical to getDelStatus; it may return null.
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
