/*
 * Extends BaseSchedulingBean and implements Serializable. The daily start time, end time and
 * corpId have setters and can be changed after the server fills the entry; the other fields are
 * read-only.
 */
package com.drasazo.veldafen.bean;

import java.io.Serializable;

/**
 * A schedule entry (not an appointment) of the appointment board.
 */
public class ScheduleInfoRespBean extends BaseSchedulingBean implements Serializable {
    private String id;
    /**
     * Start and end times stay strings as received and are not checked against each other here.
     */
    private String dailyStartTime;
    private String dailyEndTime;
    private String medicalType;
    private String doctorName;
    private String remark;
    /**
     * Boxed, so a missing corp id stays null rather than 0.
     */
    private Integer corpId;

    public String getId() {
        return id;
    }

    public String getDailyStartTime() {
        return dailyStartTime;
    }

    public void setDailyStartTime(String dailyStartTime) {
        this.dailyStartTime = dailyStartTime;
    }

    public String getDailyEndTime() {
        return dailyEndTime;
    }

    public void setDailyEndTime(String dailyEndTime) {
        this.dailyEndTime = dailyEndTime;
    }

    public String getMedicalType() {
        return medicalType;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getCorpId() {
        return corpId;
    }

    public void setCorpId(Integer corpId) {
        this.corpId = corpId;
    }
}
