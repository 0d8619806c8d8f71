/*
 * Holds one registration record, with consultant, doctor, patient, event time, visit flags and
 * register status. It serves as a PickerItem that lists the record by its event time. A local
 * isAdd flag, set through the two-argument constructor or setAdd, marks a record as newly added
 * and adds a suffix to its picker text.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import com.drasazo.veldafen.widget.PickerItem;

public class FindRegisterTimeRespBean implements PickerItem {
    /**
     * Kept apart from the response fields and false by default.
     */
    private boolean isAdd;
    /**
     * appointInfo : null
     * consultantId : null
     * consultantName :
     * diagnosisList : null
     * doctorId : 5
     * doctorName :
     * eventTime : 2020/06/28
     * firstVisit : true
     * haveAppointmentTime : false
     * patientName :
     * registerId : 5d6e5b4780fe431da953873f4e5918d6
     * registerStatus : 0
     */

    private String consultantId;
    private String consultantName;
    @NullSafetyIgnore
    private Integer doctorId;
    private String doctorName;
    private String eventTime;
    /**
     * firstVisit and haveAppointmentTime each have both a get-prefixed and an is-prefixed getter,
     * and both return the same field.
     */
    private boolean firstVisit;
    private boolean haveAppointmentTime;
    private String patientName;
    @NullSafetyIgnore
    private String registerId;
    @NullSafetyIgnore
    private Integer registerStatus;

    public FindRegisterTimeRespBean() {
        super();
    }

    /**
     * Builds a record from an event time alone, with the flag marking it as added; every other
     * field keeps its default of null or false.
     */
    public FindRegisterTimeRespBean(boolean isAdd, String eventTime) {
        this.isAdd = isAdd;
        this.eventTime = eventTime;
    }

    public String getConsultantId() {
        return consultantId;
    }

    public String getConsultantName() {
        return consultantName;
    }

    public Integer getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getEventTime() {
        return eventTime;
    }

    public boolean getFirstVisit() {
        return firstVisit;
    }

    public boolean getHaveAppointmentTime() {
        return haveAppointmentTime;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getRegisterId() {
        return registerId;
    }

    public Integer getRegisterStatus() {
        return registerStatus;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public boolean isFirstVisit() {
        return firstVisit;
    }

    public boolean isHaveAppointmentTime() {
        return haveAppointmentTime;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setConsultantId(String consultantId) {
        this.consultantId = consultantId;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public void setFirstVisit(boolean firstVisit) {
        this.firstVisit = firstVisit;
    }

    public void setHaveAppointmentTime(boolean haveAppointmentTime) {
        this.haveAppointmentTime = haveAppointmentTime;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setRegisterStatus(Integer registerStatus) {
        this.registerStatus = registerStatus;
    }

    /**
     * Uses eventTime as it is, with no reformatting, and appends the added suffix only when isAdd
     * is true. A null eventTime shows as the text "null".
     */
    @Override
    public String getItemName() {
        return this.getEventTime() + (isAdd ? "（新增）" : "");
    }
}
