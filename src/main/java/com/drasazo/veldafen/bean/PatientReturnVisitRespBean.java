/*
 * Holds one return-visit record returned for a patient: who was planned to carry it out and who
 * actually did, the plan and execution times, and the content, projects, status, way and
 * satisfaction. Every field is a plain value with a getter and setter and no logic. Numeric and
 * flag fields are boxed Integer or Boolean, so a missing value stays null instead of becoming 0 or
 * false.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.util.List;

/**
 * 患者回访-响应bean
 */
public class PatientReturnVisitRespBean {

    /**
     * Boxed Integer; assigning a null result of getActualExecutor to an int throws
     * NullPointerException, so callers check for null first.
     */
    @NullSafetyIgnore
    private Integer actualExecutor;
    /**
     * Name paired with actualExecutor; the two are set independently, and nothing here keeps them
     * in step.
     */
    private String actualExecutorName;
    private String clinicShortName;
    private String endReason;
    private String executorTime;
    @NullSafetyIgnore
    private String id;
    /**
     * Boolean rather than boolean, so it has three states: true, false, and null when unset.
     */
    @NullSafetyIgnore
    private Boolean otherCorpsRecord;
    /**
     * The plan date and executorTime are kept as strings in whatever format they arrive; no
     * parsing happens here.
     */
    private String planDate;
    @NullSafetyIgnore
    private Integer planExecutor;
    private String planExecutorName;
    private String revertContent;
    /**
     * Project ids are a list while revertProjectNames is a single string, and nothing here pairs
     * each name with its id.
     */
    private List<String> revertProjectId;
    private String revertProjectNames;
    /**
     * The values of revertStatus, revertWay and satisfaction are nullable Integer codes; this
     * class gives them no meaning and performs no range check.
     */
    @NullSafetyIgnore
    private Integer revertStatus;
    private String revertType;
    /**
     * The string id is stored apart from the revertType text, and the two are set independently.
     */
    @NullSafetyIgnore
    private String revertTypeId;
    @NullSafetyIgnore
    private Integer revertWay;
    private String rvRemark;
    @NullSafetyIgnore
    private Integer satisfaction;
    /**
     * String id of a linked exam, null when unset.
     */
    @NullSafetyIgnore
    private String toothExamId;


    public Integer getActualExecutor() {
        return actualExecutor;
    }

    public String getActualExecutorName() {
        return actualExecutorName;
    }

    public String getClinicShortName() {
        return clinicShortName;
    }

    public String getEndReason() {
        return endReason;
    }

    public String getExecutorTime() {
        return executorTime;
    }

    public String getId() {
        return id;
    }

    public Boolean getOtherCorpsRecord() {
        return otherCorpsRecord;
    }

    public String getPlanDate() {
        return planDate;
    }

    public Integer getPlanExecutor() {
        return planExecutor;
    }

    public String getPlanExecutorName() {
        return planExecutorName;
    }

    public String getRevertContent() {
        return revertContent;
    }

    public List<String> getRevertProjectId() {
        return revertProjectId;
    }

    public String getRevertProjectNames() {
        return revertProjectNames;
    }

    public Integer getRevertStatus() {
        return revertStatus;
    }

    public String getRevertType() {
        return revertType;
    }

    public String getRevertTypeId() {
        return revertTypeId;
    }

    public Integer getRevertWay() {
        return revertWay;
    }

    public String getRvRemark() {
        return rvRemark;
    }

    public Integer getSatisfaction() {
        return satisfaction;
    }

    public String getToothExamId() {
        return toothExamId;
    }

    public void setActualExecutor(Integer actualExecutor) {
        this.actualExecutor = actualExecutor;
    }

    public void setActualExecutorName(String actualExecutorName) {
        this.actualExecutorName = actualExecutorName;
    }

    public void setClinicShortName(String clinicShortName) {
        this.clinicShortName = clinicShortName;
    }

    public void setEndReason(String endReason) {
        this.endReason = endReason;
    }

    public void setExecutorTime(String executorTime) {
        this.executorTime = executorTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOtherCorpsRecord(Boolean otherCorpsRecord) {
        this.otherCorpsRecord = otherCorpsRecord;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public void setPlanExecutor(Integer planExecutor) {
        this.planExecutor = planExecutor;
    }

    public void setPlanExecutorName(String planExecutorName) {
        this.planExecutorName = planExecutorName;
    }

    public void setRevertContent(String revertContent) {
        this.revertContent = revertContent;
    }

    public void setRevertProjectId(List<String> revertProjectId) {
        this.revertProjectId = revertProjectId;
    }

    public void setRevertProjectNames(String revertProjectNames) {
        this.revertProjectNames = revertProjectNames;
    }

    public void setRevertStatus(Integer revertStatus) {
        this.revertStatus = revertStatus;
    }

    public void setRevertType(String revertType) {
        this.revertType = revertType;
    }

    public void setRevertTypeId(String revertTypeId) {
        this.revertTypeId = revertTypeId;
    }

    public void setRevertWay(Integer revertWay) {
        this.revertWay = revertWay;
    }

    public void setRvRemark(String rvRemark) {
        this.rvRemark = rvRemark;
    }

    public void setSatisfaction(Integer satisfaction) {
        this.satisfaction = satisfaction;
    }

    public void setToothExamId(String toothExamId) {
        this.toothExamId = toothExamId;
    }

}
