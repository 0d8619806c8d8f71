/*
 * Carries the filter values for a day-attendance detail request: exception type, current time and
 * position id.
 */
package com.drasazo.veldafen.bean;

public class ClinicDayAttendanceDetailReqBean {
    /**
     * Boxed Integer fields stay null when unset, so an omitted filter differs from a filter of 0.
     */
    private Integer exceptionType;
    private String currentTime;
    private Integer positionId;

    public String getCurrentTime() {
        return currentTime;
    }

    public Integer getExceptionType() {
        return exceptionType;
    }

    public Integer getPositionId() {
        return positionId;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setExceptionType(Integer exceptionType) {
        this.exceptionType = exceptionType;
    }

    public void setPositionId(Integer positionId) {
        this.positionId = positionId;
    }
}
