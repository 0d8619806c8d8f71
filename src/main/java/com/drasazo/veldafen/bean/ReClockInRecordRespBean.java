/*
 * Response record that holds both kinds of request. The supplement-card fields
 * (supplementCardDate, shiftName, exceptionType) and the leave fields (leaveReason,
 * leaveStartTime, leaveEndTime) sit side by side, with attendanceType beside them. Server values
 * are read-only. Only selected and batchApprove have setters; they are list state kept on the
 * item.
 */
package com.drasazo.veldafen.bean;

/**
 * A re-clock-in or leave request with its approval state (status 0-3); selected and batchApprove
 * serve the batch approval list.
 */
public class ReClockInRecordRespBean {
    private String id;
    private int attendanceType;
    /**
     * Kept as a primitive int, so an absent status reads as 0, the lowest value of the stated 0-3
     * range.
     */
    private int status;
    private String createTime;
    private String supplementCardDate;
    private String shiftName;
    private int exceptionType;
    private String leaveReason;
    private String leaveStartTime;
    private String leaveEndTime;
    /**
     * Both list flags start false on every new record and change only through their setters.
     */
    private boolean selected;
    private boolean batchApprove;
    /**
     * Times and dates stay the strings received; nothing here parses or validates them.
     */
    private String approveTime;
    private String approvalCode;
    private String clinicName;
    private String approverName;
    private String personName;

    public String getId() {
        return id;
    }

    public int getAttendanceType() {
        return attendanceType;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setBatchApprove(boolean batchApprove) {
        this.batchApprove = batchApprove;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSupplementCardDate() {
        return supplementCardDate;
    }

    public String getShiftName() {
        return shiftName;
    }

    public int getExceptionType() {
        return exceptionType;
    }

    public String getLeaveReason() {
        return leaveReason;
    }

    public String getLeaveStartTime() {
        return leaveStartTime;
    }

    public String getLeaveEndTime() {
        return leaveEndTime;
    }

    public boolean getSelected() {
        return selected;
    }

    public boolean getBatchApprove() {
        return batchApprove;
    }

    public String getApproveTime() {
        return approveTime;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    public String getClinicName() {
        return clinicName;
    }

    public String getApproverName() {
        return approverName;
    }

    public String getPersonName() {
        return personName;
    }
}
