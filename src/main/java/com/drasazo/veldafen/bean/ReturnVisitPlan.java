/*
 * Groups a patient id, a list of plan date strings, and the executor id, type id, content, remark,
 * exam id and symptom list that go with them. The object is either filled through setters or built
 * from an existing ReturnVisit by the copying constructor. That constructor converts the
 * ReturnVisit plan date from a date-time pattern to a date pattern through DateUtils, then wraps
 * it in a one-element list. Unlike ReturnVisitDetail, it has no record id, status or
 * actual-executor fields.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;
import com.drasazo.veldafen.util.DateUtils;

import java.util.Collections;
import java.util.List;

public class ReturnVisitPlan {

    private List<ReturnVisit.Symptom> followList;

    @NullSafetyIgnore
    private String patientId;

    /**
     * A list rather than a single date, so one object can carry several plan dates; the copying
     * constructor fills it with exactly one.
     */
    private List<String> planDates;

    @NullSafetyIgnore
    private Integer planExecutor;
    private String revertContent;

    @NullSafetyIgnore
    private String revertTypeId;
    private String rvRemark;

    @NullSafetyIgnore
    private String toothExamId;

    /**
     * Leaves every field null, including planDates, so callers must set a list before reading from
     * it.
     */
    public ReturnVisitPlan() {
    }

    public List<ReturnVisit.Symptom> getFollowList() {
        return this.followList;
    }

    public String getPatientId() {
        return this.patientId;
    }

    public List<String> getPlanDates() {
        return this.planDates;
    }

    public Integer getPlanExecutor() {
        return this.planExecutor;
    }

    public String getRevertContent() {
        return this.revertContent;
    }

    public String getRevertTypeId() {
        return this.revertTypeId;
    }

    public String getRvRemark() {
        return this.rvRemark;
    }

    public String getToothExamId() {
        return this.toothExamId;
    }

    public void setFollowList(List<ReturnVisit.Symptom> followList) {
        this.followList = followList;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPlanDates(List<String> planDates) {
        this.planDates = planDates;
    }

    public void setPlanExecutor(Integer planExecutor) {
        this.planExecutor = planExecutor;
    }

    public void setRevertContent(String revertContent) {
        this.revertContent = revertContent;
    }

    public void setRevertTypeId(String revertTypeId) {
        this.revertTypeId = revertTypeId;
    }

    public void setRvRemark(String rvRemark) {
        this.rvRemark = rvRemark;
    }

    public void setToothExamId(String toothExamId) {
        this.toothExamId = toothExamId;
    }

    /**
     * returnVisit must not be null, since every line calls one of its getters. The planDates list
     * built here comes from Collections.singletonList, which cannot be changed. Adding a second
     * date to the list returned by getPlanDates() therefore throws UnsupportedOperationException;
     * replace the whole list through setPlanDates instead.
     */
    public ReturnVisitPlan(ReturnVisit returnVisit) {
        // Plan date is reduced from date-time to date only
        this.planDates = Collections.singletonList(DateUtils.convertDateFormat(returnVisit.getPlanDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        this.patientId = returnVisit.getPatientId();
        this.planExecutor = returnVisit.getPlanExecutor();
        this.toothExamId = returnVisit.getToothExamId();
        // Stores whatever list getFollowList returns, with no copy made here.
        this.followList = returnVisit.getFollowList();
        this.revertTypeId = returnVisit.getRevertTypeId();
        this.revertContent = returnVisit.getRevertContent();
        this.rvRemark = returnVisit.getRvRemark();
    }
}
