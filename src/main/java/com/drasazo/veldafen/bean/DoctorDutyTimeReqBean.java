/*
 * Fixes the doctor id and the date range at construction. The dates are plain strings, so nothing
 * here checks their format or that startDate comes before endDate.
 */
package com.drasazo.veldafen.bean;

/**
 * Body of the doctor's scheduling query for a date range.
 */
public class DoctorDutyTimeReqBean {
    private int doctorId;
    private String startDate;
    private String endDate;

    public DoctorDutyTimeReqBean(int doctorId, String startDate, String endDate) {
        this.doctorId = doctorId;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
