/*
 * Holds a follow-up plan request as mutable fields, each with a getter and a setter and no
 * validation. Unlike NewFollowUpPlanBean, every field is settable, including batchPlanType,
 * saveStatus and temporaryStorageStatus. Every field starts unset: null for Strings and 0 for
 * ints.
 */
package com.drasazo.veldafen.bean;

public class NewFollowUpPlanReqBean {
    private String batchPlanType;
    private String content;
    /**
     * The doctor and person ids are primitive ints, so unset means 0, while patientId, positionId
     * and registerId are Strings that stay null until set.
     */
    private int followUpDoctorId;
    private int followUpPersonId;
    /**
     * A single followUpTime string, where NewFollowUpPlanBean keeps planDate and planTime apart;
     * this class does not combine them.
     */
    private String followUpTime;
    private String patientId;
    private String positionId;
    private String registerId;
    /**
     * Neither status has an initializer, so both start at 0; a caller who wants
     * temporaryStorageStatus 1, as NewFollowUpPlanBean presets, must set it explicitly.
     */
    private int saveStatus;
    private int temporaryStorageStatus;

    public String getBatchPlanType() {
        return batchPlanType;
    }

    public String getContent() {
        return content;
    }

    public int getFollowUpDoctorId() {
        return followUpDoctorId;
    }

    public int getFollowUpPersonId() {
        return followUpPersonId;
    }

    public String getFollowUpTime() {
        return followUpTime;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getRegisterId() {
        return registerId;
    }

    public int getSaveStatus() {
        return saveStatus;
    }

    public int getTemporaryStorageStatus() {
        return temporaryStorageStatus;
    }

    public void setBatchPlanType(String batchPlanType) {
        this.batchPlanType = batchPlanType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFollowUpDoctorId(int followUpDoctorId) {
        this.followUpDoctorId = followUpDoctorId;
    }

    public void setFollowUpPersonId(int followUpPersonId) {
        this.followUpPersonId = followUpPersonId;
    }

    public void setFollowUpTime(String followUpTime) {
        this.followUpTime = followUpTime;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setSaveStatus(int saveStatus) {
        this.saveStatus = saveStatus;
    }

    public void setTemporaryStorageStatus(int temporaryStorageStatus) {
        this.temporaryStorageStatus = temporaryStorageStatus;
    }
}
