package com.drasazo.veldafen.bean;

/**
 * Today's registrations: first visits and all visits.
 */
public class WorkBenchTodayRegisterRespBean {
    private int firstTimes;
    private int totalTimes;

    public int getFirstTimes() {
        return firstTimes;
    }

    public int getTotalTimes() {
        return totalTimes;
    }
}
