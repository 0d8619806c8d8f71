/*
 * Four read-only counters; each is a primitive int, so a count the response leaves out reads as 0
 * rather than null.
 */
package com.drasazo.veldafen.bean;

/**
 * Counts of the workbench to-do items.
 */
public class TodoStatisticsRespBean {
    private int medicalRecordNum;
    private int followupNum;
    private int waitRevertNum;
    private int waitSignNum;

    public int getMedicalRecordNum() {
        return medicalRecordNum;
    }

    public int getFollowupNum() {
        return followupNum;
    }

    public int getWaitRevertNum() {
        return waitRevertNum;
    }

    public int getWaitSignNum() {
        return waitSignNum;
    }
}
