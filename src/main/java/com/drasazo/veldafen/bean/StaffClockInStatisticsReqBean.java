/*
 * Request body asking for one person's clock-in statistics at a given time. Both values are fixed
 * by the constructor and have no accessors.
 */
package com.drasazo.veldafen.bean;

public class StaffClockInStatisticsReqBean {

    /**
     * 当前时间
     */
    private String currentTime;

    /**
     * 用户id
     */
    private Integer personId;

    public StaffClockInStatisticsReqBean(String currentTime, Integer personId) {
        this.currentTime = currentTime;
        this.personId = personId;
    }
}
