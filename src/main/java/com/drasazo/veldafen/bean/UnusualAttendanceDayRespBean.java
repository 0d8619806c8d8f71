/*
 * Holds one day string and an int flag for that day, with plain getters and setters; the ignore
 * mark applies to the whole class.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

/**
 * 异常考勤日信息
 */
@NullSafetyIgnore
public class UnusualAttendanceDayRespBean {

    private String day;
    /**
     * 是否异常
     */
    private int isExp;

    public String getDay() {
        return day;
    }

    /**
     * isExp is a primitive, so a value that was never set reads as 0.
     */
    public int getIsExp() {
        return isExp;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setIsExp(int isExp) {
        this.isExp = isExp;
    }
}
