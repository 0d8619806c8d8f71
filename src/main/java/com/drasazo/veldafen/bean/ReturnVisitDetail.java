/*
 * Holds one return visit record as a mutable bean with a public no-argument constructor, one plain
 * getter and setter per field, and no logic of its own. Executors appear twice, as an Integer id
 * (planExecutor, actualExecutor) beside a display-name String. Projects and symptoms are lists of
 * the nested ReturnVisit.Project and ReturnVisit.Symptom types. Every field starts as null, and
 * the setters accept null and store list references as given, so a caller that later changes a
 * list it passed in also changes what the getter returns.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.util.List;

public class ReturnVisitDetail {

    /**
     * Integer rather than int, so an absent value stays null instead of reading as 0; the same
     * holds for the other Integer fields in this class.
     */
    @NullSafetyIgnore
    private Integer actualExecutor;

    /**
     * Kept apart from actualExecutor, and nothing here keeps the name in step with the id, so
     * setting one leaves the other unchanged; planExecutor and planExecutorName behave the same
     * way.
     */
    private String actualExecutorName;

    private String endReason;

    /**
     * Stored as text with no parsing or format check, like planDate, so comparing or sorting these
     * needs a conversion first.
     */
    private String executorTime;

    @NullSafetyIgnore
    private String id;
    private String planDate;

    @NullSafetyIgnore
    private Integer planExecutor;

    private String planExecutorName;

    private String revertContent;

    /**
     * Named revertProjectList here but revertProjects in ReturnVisitRespBean, so copying between
     * the two beans means mapping the names by hand.
     */
    private List<ReturnVisit.Project> revertProjectList;

    @NullSafetyIgnore
    private Integer revertStatus;

    /**
     * The same symptom type is held as symptomList in ReturnVisitRespBean and followList in
     * ReturnVisitPlan.
     */
    private List<ReturnVisit.Symptom> revertSymptomList;

    private String revertType;

    /**
     * A String here, while ReturnVisitQueryReqBean holds revertTypeId as an Integer, so passing
     * the value between them needs a conversion.
     */
    @NullSafetyIgnore
    private String revertTypeId;

    @NullSafetyIgnore
    private Integer revertWay;

    private String rvRemark;

    @NullSafetyIgnore
    private Integer satisfaction;

    @NullSafetyIgnore
    private String toothExamId;

    public ReturnVisitDetail() {
    }

    public Integer getActualExecutor() {
        return this.actualExecutor;
    }

    public String getActualExecutorName() {
        return this.actualExecutorName;
    }

    public String getEndReason() {
        return this.endReason;
    }

    public String getExecutorTime() {
        return this.executorTime;
    }

    public String getId() {
        return this.id;
    }

    public String getPlanDate() {
        return this.planDate;
    }

    public Integer getPlanExecutor() {
        return this.planExecutor;
    }

    public String getPlanExecutorName() {
        return this.planExecutorName;
    }

    public String getRevertContent() {
        return this.revertContent;
    }

    public List<ReturnVisit.Project> getRevertProjectList() {
        return this.revertProjectList;
    }

    public Integer getRevertStatus() {
        return this.revertStatus;
    }

    public List<ReturnVisit.Symptom> getRevertSymptomList() {
        return this.revertSymptomList;
    }

    public String getRevertType() {
        return this.revertType;
    }

    public String getRevertTypeId() {
        return this.revertTypeId;
    }

    public Integer getRevertWay() {
        return this.revertWay;
    }

    public String getRvRemark() {
        return this.rvRemark;
    }

    public Integer getSatisfaction() {
        return this.satisfaction;
    }

    public String getToothExamId() {
        return this.toothExamId;
    }

    public void setActualExecutor(Integer actualExecutor) {
        this.actualExecutor = actualExecutor;
    }

    public void setActualExecutorName(String actualExecutorName) {
        this.actualExecutorName = actualExecutorName;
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

    /**
     * Stores the given reference itself, not a copy.
     */
    public void setRevertProjectList(List<ReturnVisit.Project> revertProjectList) {
        this.revertProjectList = revertProjectList;
    }

    public void setRevertStatus(Integer revertStatus) {
        this.revertStatus = revertStatus;
    }

    public void setRevertSymptomList(List<ReturnVisit.Symptom> revertSymptomList) {
        this.revertSymptomList = revertSymptomList;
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
