/*
 * Holds the result of a clock-in as four strings (date, address name, code and message), each with
 * a plain getter and setter.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

/**
 * The NullSafetyIgnore annotation is placed on the whole class rather than on single fields; every
 * field is a String and may be null.
 */
@NullSafetyIgnore
public class ClockInRespBean {
    private String clockDate;
    private String clockAddrName;
    private String clockCode;
    private String clockMsg;

    public String getClockAddrName() {
        return clockAddrName;
    }

    public String getClockCode() {
        return clockCode;
    }

    public String getClockDate() {
        return clockDate;
    }

    public String getClockMsg() {
        return clockMsg;
    }

    public void setClockAddrName(String clockAddrName) {
        this.clockAddrName = clockAddrName;
    }

    public void setClockCode(String clockCode) {
        this.clockCode = clockCode;
    }

    public void setClockDate(String clockDate) {
        this.clockDate = clockDate;
    }

    public void setClockMsg(String clockMsg) {
        this.clockMsg = clockMsg;
    }
}
