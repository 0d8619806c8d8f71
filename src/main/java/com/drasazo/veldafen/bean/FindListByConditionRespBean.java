/*
 * Describes one reception time slot, with a register id, doctor id and medical type. It also gives
 * two display texts for pickers: one through IPickerViewData and one through PickerItem. Both
 * reformat receptionTime from seconds precision to minutes and may add a suffix. Only the
 * picker-view text takes hasInformed into account.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;
import com.drasazo.veldafen.util.DateUtils;

import com.drasazo.veldafen.widget.PickerItem;
import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class FindListByConditionRespBean implements IPickerViewData,PickerItem,Serializable {
    private boolean isAdd;
    @NullSafetyIgnore
    private String registerId;
    private String receptionTime;
    @NullSafetyIgnore
    private Integer doctorId;
    private String medicalType;

    private boolean hasInformed;

    public FindListByConditionRespBean(){
        super();
    }

    /**
     * Builds a slot from a time alone, with isAdd marking it as newly added; registerId, doctorId
     * and medicalType stay null.
     */
    public FindListByConditionRespBean(boolean isAdd, String receptionTime) {
        this.isAdd = isAdd;
        this.receptionTime = receptionTime;
    }

    public Integer getDoctorId() {
        return doctorId;
    }

    public String getMedicalType() {
        return medicalType;
    }

    /**
     * Converts receptionTime from "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd HH:mm", which drops the
     * seconds, then appends a suffix.
     */
    @Override
    public String getPickerViewText() {
        String itemName = DateUtils.convertDateFormat(this.getReceptionTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        // hasInformed is checked first, so a slot that is both informed and added shows only the
        // consent suffix, never both suffixes.
        if(hasInformed){
            itemName+="（已有知情同意书）";
        } else if(this.isAdd) {
            itemName += "（新增）";
        }
        return itemName;
    }

    /**
     * Applies the same reformatting but appends only the added suffix; hasInformed has no effect
     * on this text.
     */
    @Override
    public String getItemName() {
        return DateUtils.convertDateFormat(this.getReceptionTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm") + (this.isAdd?"（新增）":"");
    }


    public boolean isAdd() {
        return isAdd;
    }

    public String getReceptionTime() {
        return receptionTime;
    }

    public String getRegisterId() {
        return registerId;
    }

    public boolean isHasInformed() {
        return hasInformed;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public void setHasInformed(boolean hasInformed) {
        this.hasInformed = hasInformed;
    }

    public void setMedicalType(String medicalType) {
        this.medicalType = medicalType;
    }

    public void setReceptionTime(String receptionTime) {
        this.receptionTime = receptionTime;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

}
