/*
 * Serves as a picker entry whose label comes from getItemName. The label is appointmentTime passed
 * through DateUtils.convertDateFormat from a seconds pattern to a minutes pattern, followed by a
 * suffix chosen by flags. When isAdd is true the label takes the new-entry suffix. Otherwise it
 * takes no suffix when canChoose is true, and the existing-record suffix when canChoose is false
 * or null.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;
import com.drasazo.veldafen.util.DateUtils;

import com.drasazo.veldafen.widget.PickerItem;

import java.io.Serializable;

public class MedicalRecordRespBean implements PickerItem, Serializable {
    @NullSafetyIgnore
    private Boolean canChoose;
    @NullSafetyIgnore
    private Boolean canEditDoctor;
    private String endTime;
    @NullSafetyIgnore
    private String registerId;
    private String appointmentTime;

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    /**
     * isAdd is declared after its accessors; as a primitive it reads false after the no-argument
     * constructor.
     */
    private boolean isAdd;

    /**
     * Builds an entry holding only a time. canChoose stays null, so getItemName treats it as not
     * true unless isAdd is true or canChoose is set afterwards.
     */
    public MedicalRecordRespBean(boolean isAdd, String appointmentTime) {
        this.isAdd = isAdd;
        this.appointmentTime = appointmentTime;
    }

    public MedicalRecordRespBean() {
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public Boolean getCanChoose() {
        return canChoose;
    }

    public Boolean getCanEditDoctor() {
        return canEditDoctor;
    }

    public String getEndTime() {
        return endTime;
    }

    @Override
    public String getItemName() {
        // The input and output patterns are handed to DateUtils.convertDateFormat, so what a null
        // or malformed appointmentTime yields is decided by that helper.
        StringBuilder stringBuilder = new StringBuilder(DateUtils.convertDateFormat(getAppointmentTime(),
                "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
        if (isAdd) {
            stringBuilder.append("（新增）");
        } else {
            // A null canChoose is treated as not true.
            stringBuilder.append(Boolean.TRUE.equals(canChoose) ? "" : "（已有病历）");
        }
        return stringBuilder.toString();
    }

    public String getRegisterId() {
        return registerId;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setCanChoose(Boolean canChoose) {
        this.canChoose = canChoose;
    }

    public void setCanEditDoctor(Boolean canEditDoctor) {
        this.canEditDoctor = canEditDoctor;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }
}
