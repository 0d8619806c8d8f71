/*
 * Holds one consult project record and lets that record serve directly as an entry in two kinds of
 * pickers. The record is a wheel-picker item through IPickerViewData and a multi-option dialog
 * item through OptionItem. Both display methods read consultProjectName, so that one field decides
 * what every picker shows. The isSelected flag is client-side UI state kept beside the record's
 * data. Implementing Serializable lets a whole list of these be passed between screens, which
 * works because every field is a String, a boxed number, a Boolean or a boolean.
 */
package com.drasazo.veldafen.bean;

import androidx.annotation.NonNull;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;
import com.drasazo.veldafen.module.patient.ui.MultiOptionPickerDialogFragment.OptionItem;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class ConsultProjectRespBean implements IPickerViewData, Serializable, OptionItem {

    private String consultProjectName;
    @NullSafetyIgnore
    private Integer corpId;
    private String createTime;
    @NullSafetyIgnore
    private Boolean delStatus;
    @NullSafetyIgnore
    private String id;
    @NullSafetyIgnore
    private Integer level;
    @NullSafetyIgnore
    private String parentId;
    /**
     * Selection state for the multi-option dialog, not record data; the Expose flags mark it as
     * neither read nor written in both directions when Gson is set to honour Expose.
     */
    @com.google.gson.annotations.Expose(deserialize = false, serialize = false)
    private boolean isSelected;
    private String status;
    private String updateTime;
    @NullSafetyIgnore
    private Integer whoCreated;
    @NullSafetyIgnore
    private Integer whoModified;

    public String getConsultProjectName() {
        return consultProjectName;
    }

    public Integer getCorpId() {
        return corpId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public Integer getLevel() {
        return level;
    }

    public String getParentId() {
        return parentId;
    }

    public String getStatus() {
        return status;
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
     * Returns the Boolean wrapper, so callers get null when the record carried no delete status;
     * unboxing that null throws.
     */
    public Boolean isDelStatus() {
        return delStatus;
    }

    /**
     * Defaults to false on every new or deserialized instance until setSelected is called.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setConsultProjectName(String consultProjectName) {
        this.consultProjectName = consultProjectName;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStatus(String status) {
        this.status = status;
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

    /**
     * Wheel-picker label, taken from the project name, so renaming the record changes the picker
     * text.
     */
    @Override
    public String getPickerViewText() {
        return getConsultProjectName();
    }

    /**
     * Dialog label; it reads the same field as getPickerViewText, so both pickers always agree.
     */
    @NonNull
    @Override
    public String getShowName() {
        return getConsultProjectName();
    }
}
