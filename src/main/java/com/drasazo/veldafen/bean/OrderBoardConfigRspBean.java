/*
 * Carries booking-board settings: business start and end times as strings, plus two Integer
 * options marked with NullSafetyDefault values, 30 for minorUnitShow and 0 for timeType.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyDefault;

/**
 *  预约面板配置信息
 */
public class OrderBoardConfigRspBean {

    private String businessEndTime;
    private String businessStartTime;
    @NullSafetyDefault(intValue = 30)
    private Integer minorUnitShow;
    @NullSafetyDefault(intValue = 0)
    private Integer timeType;

    public String getBusinessEndTime() {
        return businessEndTime;
    }

    public String getBusinessStartTime() {
        return businessStartTime;
    }

    public Integer getMinorUnitShow() {
        return minorUnitShow;
    }

    /**
     * Returns an int by unboxing the Integer field, whereas getMinorUnitShow returns the Integer
     * itself.
     */
    public int getTimeType() {
        return timeType;
    }

    public void setBusinessEndTime(String businessEndTime) {
        this.businessEndTime = businessEndTime;
    }

    public void setBusinessStartTime(String businessStartTime) {
        this.businessStartTime = businessStartTime;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }
}
