/*
 * Holds one clinic shift as read-only strings (name, start time and end time) with getters only,
 * and no setters or constructor.
 */
package com.drasazo.veldafen.bean;

/**
 * One shift of the clinic: its name and working hours.
 */
public class ClinicSchedulingRespBean {
    private String name;
    private String startTime;
    private String endTime;

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
