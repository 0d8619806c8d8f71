/*
 * Request body for a time range, optionally with a person ID; the fields are set only through the
 * constructors, and no getters are declared.
 */
package com.drasazo.veldafen.bean;

public class UnusualAttendanceDayReqBean {

    private String startTime;
    private String endTime;
    private Integer personId;

    public UnusualAttendanceDayReqBean(String startTime, String endTime, Integer personId) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.personId = personId;
    }
    /**
     * This form leaves personId null.
     */
    public UnusualAttendanceDayReqBean(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
