/*
 * Request holding a corp id, a follow-up time window and two status values. It has no getters or
 * setters, so the constructor sets the values once and nothing in the class reads them back.
 */
package com.drasazo.veldafen.bean;

public class TodayFollowUpReqBean {
    private int corpId;
    /**
     * Both ends of the window are plain Strings, and the class does not check their format or that
     * the start comes before the end.
     */
    private String followUpStartTime;
    private String followUpEndTime;

    private int temporaryStorageStatus;
    /**
     * An int here, whereas PatientFollowUpReqBean holds followUpStatus as a String.
     */
    private int followUpStatus;

    public TodayFollowUpReqBean(int corpId, String followUpStartTime, String followUpEndTime, int temporaryStorageStatus, int followUpStatus) {
        this.corpId = corpId;
        this.followUpStartTime = followUpStartTime;
        this.followUpEndTime = followUpEndTime;
        this.temporaryStorageStatus = temporaryStorageStatus;
        this.followUpStatus = followUpStatus;
    }
}
