/*
 * Holds the filters of a tooth-check request as a plain mutable bean: one patient ID, one exam ID,
 * three boxed integer flags and an untyped list of parent IDs. Each field is set and read through
 * a matching getter and setter, with no checks or defaults.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

public class ToothCheckReqBean {

    //是否急症
    private Integer emergencyStatus;

    private String patientId;

    //处置项目父ID
    private List<Object> disposalProjectParentIdList;

    //是否需要复诊
    private Integer followStatus;

    //关联治疗
    private Integer associateStatus;

    //牙体检查ID
    private String toothExamId;

    public Integer getAssociateStatus() {
        return associateStatus;
    }

    public List<Object> getDisposalProjectParentIdList() {
        return disposalProjectParentIdList;
    }

    public Integer getEmergencyStatus() {
        return emergencyStatus;
    }

    public Integer getFollowStatus() {
        return followStatus;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getToothExamId() {
        return toothExamId;
    }

    public void setAssociateStatus(Integer associateStatus) {
        this.associateStatus = associateStatus;
    }

    public void setDisposalProjectParentIdList(List<Object> disposalProjectParentIdList) {
        this.disposalProjectParentIdList = disposalProjectParentIdList;
    }

    public void setEmergencyStatus(Integer emergencyStatus) {
        this.emergencyStatus = emergencyStatus;
    }

    public void setFollowStatus(Integer followStatus) {
        this.followStatus = followStatus;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setToothExamId(String toothExamId) {
        this.toothExamId = toothExamId;
    }
}
