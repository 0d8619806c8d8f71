/*
 * Holds the doctor's shifts as a list of Scheduling entries, each with a short shift name and
 * start and end times as strings.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

/**
 * Scheduling of a doctor; Scheduling is one shift of a day.
 */
public class DoctorDutyTimeRespBean {
    /**
     * Null rather than empty when not set, so check it before iterating.
     */
    private List<Scheduling> schedulingList;

    public List<Scheduling> getSchedulingList() {
        return schedulingList;
    }

    public static class Scheduling {
        private String shiftShortName;
        private String startTime;
        private String endTime;

        public String getShiftShortName() {
            return shiftShortName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
