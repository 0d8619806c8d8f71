/*
 * Holds one date's clinic attendance counts, from normal and unusual tallies to late, early-leave,
 * missed, re-clock-in and vacation numbers, all set at once by a single constructor.
 */
package com.drasazo.veldafen.bean;

public class ClinicStatisticsRespBean {
    private String clockInDate;
    private int normalNum;
    private int unusualNum;
    /**
     * Stored as given, not computed from the other counts.
     */
    private int totalNum;
    private int lateNum;
    private int leaveEarlyNum;
    private int unClockIn;
    private int reClockIn;
    private int vacation;

    /**
     * Eight int parameters sit side by side, so their order matters: the call (date, 8, 2, 10, 1,
     * 0, 1, 0, 0) sets normalNum 8, unusualNum 2, totalNum 10, lateNum 1 and unClockIn 1. Nothing
     * checks that totalNum equals normalNum plus unusualNum, or any other relation between the
     * counts.
     */
    public ClinicStatisticsRespBean(String clockInDate, int normalNum, int unusualNum, int totalNum, int lateNum, int leaveEarlyNum, int unClockIn, int reClockIn, int vacation) {
        this.clockInDate = clockInDate;
        this.normalNum = normalNum;
        this.unusualNum = unusualNum;
        this.totalNum = totalNum;
        this.lateNum = lateNum;
        this.leaveEarlyNum = leaveEarlyNum;
        this.unClockIn = unClockIn;
        this.reClockIn = reClockIn;
        this.vacation = vacation;
    }

    public String getClockInDate() {
        return clockInDate;
    }

    public int getLateNum() {
        return lateNum;
    }

    public int getLeaveEarlyNum() {
        return leaveEarlyNum;
    }

    public int getNormalNum() {
        return normalNum;
    }

    public int getReClockIn() {
        return reClockIn;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getUnClockIn() {
        return unClockIn;
    }

    public int getUnusualNum() {
        return unusualNum;
    }

    public int getVacation() {
        return vacation;
    }

    public void setClockInDate(String clockInDate) {
        this.clockInDate = clockInDate;
    }

    public void setLateNum(int lateNum) {
        this.lateNum = lateNum;
    }

    public void setLeaveEarlyNum(int leaveEarlyNum) {
        this.leaveEarlyNum = leaveEarlyNum;
    }

    public void setNormalNum(int normalNum) {
        this.normalNum = normalNum;
    }

    public void setReClockIn(int reClockIn) {
        this.reClockIn = reClockIn;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setUnClockIn(int unClockIn) {
        this.unClockIn = unClockIn;
    }

    public void setUnusualNum(int unusualNum) {
        this.unusualNum = unusualNum;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }
}
