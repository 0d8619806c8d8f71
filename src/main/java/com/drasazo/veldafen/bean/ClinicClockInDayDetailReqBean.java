/*
 * Request body for one day's clock-in detail: a time string plus exception type and position id.
 * Those two are Integer fields, so an unset filter is null rather than 0.
 */
package com.drasazo.veldafen.bean;

public class ClinicClockInDayDetailReqBean {

    private String currentTime;

    private Integer exceptionType;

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
