/*
 * Holds a clock-in state: date and address name strings plus a boxed Integer status.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyDefault;

public class ClockInStateRespBean {
    private String clockDate;
    private String clockAddrName;
    /**
     * Boxed so the status can be null, and unboxing a null value throws; its NullSafetyDefault
     * annotation carries -1.
     */
    @NullSafetyDefault(intValue = -1)
    private Integer clockStatus;


    public String getClockAddrName() {
        return clockAddrName;
    }

    public String getClockDate() {
        return clockDate;
    }

    public Integer getClockStatus() {
        return clockStatus;
    }

    public void setClockAddrName(String clockAddrName) {
        this.clockAddrName = clockAddrName;
    }

    public void setClockDate(String clockDate) {
        this.clockDate = clockDate;
    }

    public void setClockStatus(Integer clockStatus) {
        this.clockStatus = clockStatus;
    }
}
