/*
 * Holds a person's monthly clock-in summary as seven int counts plus a list of unusual-day
 * records. The constructor sets everything at once, and each UnusualData entry pairs a time
 * string, an int state and a string id.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

public class MineMonthClockInInfoRespBean {
    private int unusualData;
    private int normalData;
    private int late;
    private int leaveEarly;
    private int nonClockIn;
    private int reClockIn;
    private int vacation;

    private List<UnusualData> mUnusualDataList;

    /**
     * Arguments run unusualData, normalData, late, leaveEarly, nonClockIn, reClockIn, vacation,
     * then the list; passing (3, 18, 1, 1, 1, 0, 2, list) makes getUnusualData() return 3 and
     * getVacation() return 2. Nothing checks the counts against the list size.
     */
    public MineMonthClockInInfoRespBean(int unusualData, int normalData, int late, int leaveEarly, int nonClockIn, int reClockIn, int vacation, List<UnusualData> unusualDataList) {
        this.unusualData = unusualData;
        this.normalData = normalData;
        this.late = late;
        this.leaveEarly = leaveEarly;
        this.nonClockIn = nonClockIn;
        this.reClockIn = reClockIn;
        this.vacation = vacation;
        // The list reference is stored as passed, not copied, so later changes to the caller's
        // list show through getUnusualDataList.
        mUnusualDataList = unusualDataList;
    }

    public int getLate() {
        return late;
    }

    public int getLeaveEarly() {
        return leaveEarly;
    }

    public int getNonClockIn() {
        return nonClockIn;
    }

    public int getNormalData() {
        return normalData;
    }

    public int getReClockIn() {
        return reClockIn;
    }

    public int getUnusualData() {
        return unusualData;
    }

    public List<UnusualData> getUnusualDataList() {
        return mUnusualDataList;
    }

    public int getVacation() {
        return vacation;
    }

    public void setLate(int late) {
        this.late = late;
    }

    public void setLeaveEarly(int leaveEarly) {
        this.leaveEarly = leaveEarly;
    }

    public void setNonClockIn(int nonClockIn) {
        this.nonClockIn = nonClockIn;
    }

    public void setNormalData(int normalData) {
        this.normalData = normalData;
    }

    public void setReClockIn(int reClockIn) {
        this.reClockIn = reClockIn;
    }

    public void setUnusualData(int unusualData) {
        this.unusualData = unusualData;
    }

    public void setUnusualDataList(List<UnusualData> unusualDataList) {
        mUnusualDataList = unusualDataList;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }

    public static class UnusualData {
        private String time;
        /**
         * An int state code whose values are not defined here; the only constructor requires time,
         * state and id together.
         */
        private int state;
        private String id;

        public UnusualData(String time, int state, String id) {
            this.time = time;
            this.state = state;
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public int getState() {
            return state;
        }

        public String getTime() {
            return time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
