/*
 * Holds one overdue follow-up: its ids, content, times, and the names of the doctor and of the
 * person following up. All of these are strings read through getters.
 */
package com.drasazo.veldafen.bean;

/**
 * An overdue follow-up as sent by the digital operation H5 page.
 */
public class FollowUpOverTimesBean {
    private String followUpId;
    private String registerId;
    private String content;
    /**
     * The reception and follow-up times are plain strings, so any parsing or comparison is left to
     * whoever reads them.
     */
    private String receptionTime;
    private String patientId;
    private String followUpTime;
    private String followUpDoctorName;
    private String followUpPersonName;

    public String getFollowUpId() {
        return followUpId;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getContent() {
        return content;
    }

    public String getReceptionTime() {
        return receptionTime;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getFollowUpTime() {
        return followUpTime;
    }

    public String getFollowUpDoctorName() {
        return followUpDoctorName;
    }

    public String getFollowUpPersonName() {
        return followUpPersonName;
    }
}
