/*
 * Request holding a follow-up status and a temporary-storage status, both set through the
 * constructor or the setters.
 */
package com.drasazo.veldafen.bean;

public class PatientFollowUpReqBean {
    private String followUpStatus;
    /**
     * This status is an int, while followUpStatus here is a String. TodayFollowUpReqBean declares
     * followUpStatus as an int, so values do not pass between the two classes without conversion.
     */
    private int temporaryStorageStatus;

    public PatientFollowUpReqBean(String followUpStatus, int temporaryStorageStatus) {
        this.followUpStatus = followUpStatus;
        this.temporaryStorageStatus = temporaryStorageStatus;
    }

    public String getFollowUpStatus() {
        return followUpStatus;
    }

    public int getTemporaryStorageStatus() {
        return temporaryStorageStatus;
    }

    public void setFollowUpStatus(String followUpStatus) {
        this.followUpStatus = followUpStatus;
    }

    public void setTemporaryStorageStatus(int temporaryStorageStatus) {
        this.temporaryStorageStatus = temporaryStorageStatus;
    }
}
