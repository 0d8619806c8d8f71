/*
 * Holds the filter for querying a patient's return visits: patient id, project ids, status, type
 * id, and a start and end time. All of these are strings or a string list, stored exactly as set.
 * Several fields carry @NullSafetyIgnore, placed before their trailing line comments.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.util.List;

/**
 * 患者回访-入参bean
 */
public class PatientReturnVisitReqBean {
    @NullSafetyIgnore
    private String patientId;
    //回访项目id
    private List<String> revertProjectIds;
    /**
     * The time bounds are plain strings; nothing here parses them or checks that startTime comes
     * before endTime.
     */
    private String endTime;
    @NullSafetyIgnore
    //回访状态
    private String revertStatus;
    @NullSafetyIgnore
    //回访类型id
    private String revertTypeId;
    private String startTime;

    public String getEndTime() {
        return endTime;
    }

    public String getPatientId() {
        return patientId;
    }

    public List<String> getRevertProjectIds() {
        return revertProjectIds;
    }

    public String getRevertStatus() {
        return revertStatus;
    }

    public String getRevertTypeId() {
        return revertTypeId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setRevertProjectIds(List<String> revertProjectIds) {
        this.revertProjectIds = revertProjectIds;
    }

    public void setRevertStatus(String revertStatus) {
        this.revertStatus = revertStatus;
    }

    public void setRevertTypeId(String revertTypeId) {
        this.revertTypeId = revertTypeId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

}
