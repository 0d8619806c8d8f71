/*
 * Request body for submitting either a make-up clock-in or a leave application, with
 * attendanceType telling which applies. The make-up fields (missing-punch reason, date) and the
 * leave fields (start, end, reason) sit side by side in one object, together with the approver id.
 */
package com.drasazo.veldafen.bean;

/**
 *
 * 描述    : 补卡或请假请求实体
 */
public class ReClockOrVacationReqBean {
    /**
     * The int fields are primitives, so any of them left unset reads as 0, and a 0 cannot be told
     * apart from a value that was never given.
     */
    private int attendanceType;//考勤类型：补卡或请假
    private int exceptionType;//缺卡原因
    private String supplementCardDate;//补卡日期
    private int approverId;//审批人ID
    /**
     * Times and dates are plain strings with no format check here, so whatever the caller sets is
     * stored exactly as given.
     */
    private String leaveStartTime;
    private String leaveEndTime;
    private String leaveReason;//请假事由

    public int getApproverId() {
        return approverId;
    }

    public int getAttendanceType() {
        return attendanceType;
    }

    public int getExceptionType() {
        return exceptionType;
    }

    public String getLeaveEndTime() {
        return leaveEndTime;
    }


    public String getLeaveReason() {
        return leaveReason;
    }

    public String getLeaveStartTime() {
        return leaveStartTime;
    }

    public String getSupplementCardDate() {
        return supplementCardDate;
    }

    public void setApproverId(int approverId) {
        this.approverId = approverId;
    }

    public void setAttendanceType(int attendanceType) {
        this.attendanceType = attendanceType;
    }

    public void setExceptionType(int exceptionType) {
        this.exceptionType = exceptionType;
    }

    public void setLeaveEndTime(String leaveEndTime) {
        this.leaveEndTime = leaveEndTime;
    }

    public void setLeaveReason(String leaveReason) {
        this.leaveReason = leaveReason;
    }

    public void setLeaveStartTime(String leaveStartTime) {
        this.leaveStartTime = leaveStartTime;
    }

    public void setSupplementCardDate(String supplementCardDate) {
        this.supplementCardDate = supplementCardDate;
    }
}
