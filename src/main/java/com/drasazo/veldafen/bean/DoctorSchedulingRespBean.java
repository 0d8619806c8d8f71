/*
 * Describes one bookable appointment slot, with day, time and start and end strings plus a long
 * day time, and serves as an item in a contrarywind picker view.
 */
package com.drasazo.veldafen.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class DoctorSchedulingRespBean implements IPickerViewData {
    private String appointmentDay;
    /**
     * The only non-string field; it defaults to 0 when unset.
     */
    private long appointmentDayTime;
    private String appointmentTime;
    private String endTime;
    private String startTime;

    public String getAppointmentDay() {
        return appointmentDay;
    }

    public long getAppointmentDayTime() {
        return appointmentDayTime;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getEndTime() {
        return endTime;
    }

    @Override
    public String getPickerViewText() {
        // The picker shows appointmentDay as this item's text, so two slots on the same day render
        // with identical labels.
        return appointmentDay;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setAppointmentDay(String appointmentDay) {
        this.appointmentDay = appointmentDay;
    }

    public void setAppointmentDayTime(long appointmentDayTime) {
        this.appointmentDayTime = appointmentDayTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
