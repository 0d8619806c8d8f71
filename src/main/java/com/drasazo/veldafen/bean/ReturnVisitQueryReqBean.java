/*
 * Carries the filter values for a return-visit list query. These are optional person, status,
 * type, patient and project filters, plus start and end pairs for creation, completion and
 * planned-execution times, and a todayDate string. It is a plain bean whose setters accept null,
 * so any filter left unset stays null and nothing in the class checks that the values agree with
 * one another.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.util.List;

public class ReturnVisitQueryReqBean {
    @NullSafetyIgnore
    private Integer actualPersonId;

    /**
     * Paired with startCreateTime. Nothing here checks that the start comes before the end, or
     * that either string parses as a time; the done-time and plan-do-time pairs are the same.
     */
    private String endCreateTime;

    private String endDoneTime;

    private String endPlanDoTime;
    private String patientId;

    @NullSafetyIgnore
    private Integer planPersonId;
    /**
     * Holds Integer ids, while the project lists in the detail and response beans hold
     * ReturnVisit.Project objects.
     */
    private List<Integer> revertProjectIds;

    @NullSafetyIgnore
    private Integer revertStatus;

    /**
     * An Integer here, but a String in ReturnVisitDetail, ReturnVisitPlan and ReturnVisitRespBean.
     */
    @NullSafetyIgnore
    private Integer revertTypeId;

    private String startCreateTime;

    private String startDoneTime;

    private String startPlanDoTime;

    /**
     * Plain text with no link to the other time fields; nothing in this class fills it from the
     * clock.
     */
    private String todayDate;

    public ReturnVisitQueryReqBean() {
    }

    public Integer getActualPersonId() {
        return this.actualPersonId;
    }

    public String getEndCreateTime() {
        return this.endCreateTime;
    }

    public String getEndDoneTime() {
        return this.endDoneTime;
    }

    public String getEndPlanDoTime() {
        return this.endPlanDoTime;
    }

    public String getPatientId() {
        return this.patientId;
    }

    public Integer getPlanPersonId() {
        return this.planPersonId;
    }

    public List<Integer> getRevertProjectIds() {
        return this.revertProjectIds;
    }

    public Integer getRevertStatus() {
        return this.revertStatus;
    }

    public Integer getRevertTypeId() {
        return this.revertTypeId;
    }

    public String getStartCreateTime() {
        return this.startCreateTime;
    }

    public String getStartDoneTime() {
        return this.startDoneTime;
    }

    public String getStartPlanDoTime() {
        return this.startPlanDoTime;
    }

    public String getTodayDate() {
        return this.todayDate;
    }

    public void setActualPersonId(Integer actualPersonId) {
        this.actualPersonId = actualPersonId;
    }

    public void setEndCreateTime(String endCreateTime) {
        this.endCreateTime = endCreateTime;
    }

    public void setEndDoneTime(String endDoneTime) {
        this.endDoneTime = endDoneTime;
    }

    public void setEndPlanDoTime(String endPlanDoTime) {
        this.endPlanDoTime = endPlanDoTime;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPlanPersonId(Integer planPersonId) {
        this.planPersonId = planPersonId;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up in this request.
     */
    public void setRevertProjectIds(List<Integer> revertProjectIds) {
        this.revertProjectIds = revertProjectIds;
    }

    public void setRevertStatus(Integer revertStatus) {
        this.revertStatus = revertStatus;
    }

    public void setRevertTypeId(Integer revertTypeId) {
        this.revertTypeId = revertTypeId;
    }

    public void setStartCreateTime(String startCreateTime) {
        this.startCreateTime = startCreateTime;
    }

    public void setStartDoneTime(String startDoneTime) {
        this.startDoneTime = startDoneTime;
    }

    public void setStartPlanDoTime(String startPlanDoTime) {
        this.startPlanDoTime = startPlanDoTime;
    }

    public void setTodayDate(String todayDate) {
        this.todayDate = todayDate;
    }
}
