/*
 * Holds the filter for querying one person's make-up clock-in or leave records: an attendance
 * type, a person id, a start/end time window kept as strings and an array of status codes, each
 * set and read through plain accessors.
 */
package com.drasazo.veldafen.bean;

/**
 *
 * 描述    : 查询请假（补卡）记录请求数据
 */
public class ReClockInOrVacationRecordReqBean {
    private int attendanceType;//考勤类型：补卡或请假
    private String endTime;
    private int personId;
    private String startTime;
    /**
     * The setter stores the caller's array reference and the getter returns that same array, so
     * changes made to it after setting show up in this request.
     */
    private int[] statusList;

    public int getAttendanceType() {
        return attendanceType;
    }


    public String getEndTime() {
        return endTime;
    }


    public int getPersonId() {
        return personId;
    }


    public String getStartTime() {
        return startTime;
    }


    public int[] getStatusList() {
        return statusList;
    }


    public void setAttendanceType(int attendanceType) {
        this.attendanceType = attendanceType;
    }


    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }


    public void setPersonId(int personId) {
        this.personId = personId;
    }


    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }


    public void setStatusList(int[] statusList) {
        this.statusList = statusList;
    }
}
