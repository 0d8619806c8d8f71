/*
 * Holds one appointment slot of a patient and builds its picker label in getItemName from
 * appointmentTime, adding a marker when the slot is flagged through setAdd.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;
import com.drasazo.veldafen.util.DateUtils;

import com.drasazo.veldafen.widget.PickerItem;

/**
 * 患者预约项bean
 */
public class PatientAppointmentRespBean implements PickerItem {
    /**
     * 注册id
     */
    @NullSafetyIgnore
    private String registerId;
    /**
     * 预约时间
     */
    private String appointmentTime;
    /**
     * 预约结束时间
     */
    private String endTime;
    /**
     * 是否属于新增的预约项
     */
    private boolean isAdd = false;

    public PatientAppointmentRespBean() {
    }

    /**
     * Sets only appointmentTime; registerId and endTime stay null and isAdd stays false.
     */
    public PatientAppointmentRespBean(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getEndTime() {
        return endTime;
    }

    @Override
    public String getItemName() {
        // Starts empty, so if the conversion throws either exception caught below, the label comes
        // back empty with no marker instead of the call failing.
        String itemName = "";
        try {
            // Passes a source pattern with seconds and a target pattern ending at minutes, then
            // appends the marker only when isAdd is true.
            itemName = DateUtils.convertDateFormat(appointmentTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm") + (isAdd() ? "（新增）" : "");
        } catch (IndexOutOfBoundsException | NullPointerException ignore) {
        }
        return itemName;
    }

    public String getRegisterId() {
        return registerId;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }
}
