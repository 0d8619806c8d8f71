/*
 * Request for follow-up records filtered by corp id, status, patient and a temporary storage
 * status, with the corp id exposed as a primitive int.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

public class FollowUpReqBean {

    private Integer corpId;
    private String followUpStatus;
    private String patientId;
    private String patientName;

    private List<Integer> followUpStatusArr;
    private String temporaryStorageStatus;

    public FollowUpReqBean() {
        super();
    }

    /**
     * The int argument is boxed on assignment, so this constructor never leaves corpId null; only
     * the no-arg constructor does.
     */
    public FollowUpReqBean(int corpId, List<Integer> followUpStatusArr, String temporaryStorageStatus) {
        this.corpId = corpId;
        this.followUpStatusArr = followUpStatusArr;
        this.temporaryStorageStatus = temporaryStorageStatus;
    }

    /**
     * Maps a null corpId to 0, so a caller cannot tell an unset id from an id of 0.
     */
    public int getCorpId() {
        return corpId == null ? 0 : corpId;
    }

    public String getFollowUpStatus() {
        return followUpStatus;
    }

    public List<Integer> getFollowUpStatusArr() {
        return followUpStatusArr;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getTemporaryStorageStatus() {
        return temporaryStorageStatus;
    }

    /**
     * Takes a primitive int, so the setter cannot reset corpId to null.
     */
    public void setCorpId(int corpId) {
        this.corpId = corpId;
    }

    public void setFollowUpStatus(String followUpStatus) {
        this.followUpStatus = followUpStatus;
    }

    public void setFollowUpStatusArr(List<Integer> followUpStatusArr) {
        this.followUpStatusArr = followUpStatusArr;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setTemporaryStorageStatus(String temporaryStorageStatus) {
        this.temporaryStorageStatus = temporaryStorageStatus;
    }
}
