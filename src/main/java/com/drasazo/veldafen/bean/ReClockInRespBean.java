/*
 * Response for today's base shift, holding the shift name, the count of sign-in/sign-out punches
 * and a missing-punch reason code, all read and written through plain accessors.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyDefault;

/**
 *
 * 描述    : 查找今日基础班次情况响应数据
 */
public class ReClockInRespBean {
    /**
     * Boxed Integer, so an absent count stays null rather than 0, and code that unboxes it has to
     * allow for that.
     */
    private Integer alreadyCardNum;//签到/签退次数
    //缺卡原因，缺省为-1
    @NullSafetyDefault(intValue = -1)
    private Integer exceptionType;
    private String shiftName;//班次名称

    public Integer getAlreadyCardNum() {
        return alreadyCardNum;
    }

    public Integer getExceptionType() {
        return exceptionType;
    }

    public String getShiftName() {
        return shiftName;
    }

    public void setAlreadyCardNum(Integer alreadyCardNum) {
        this.alreadyCardNum = alreadyCardNum;
    }

    public void setExceptionType(Integer exceptionType) {
        this.exceptionType = exceptionType;
    }

    public void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }
}
