/*
 * Holds one report of the list with its period, its two summary amounts, and the newest and read
 * flags, all read-only through getters.
 */
package com.drasazo.veldafen.bean;

/**
 * One monthly digital operation report of the report list.
 */
public class DigitalOperationMonthRespBean {
    private String id;
    /** week, month, quarter or year */
    private String reportType;
    /** First day of the reported period, yyyy-MM-dd */
    private String startTime;
    /** Last day of the reported period, yyyy-MM-dd */
    private String endTime;
    /**
     * The summary amounts default to 0.0 when absent.
     */
    private double summaryBillIncome;
    private double summaryCash;
    /**
     * newest and read are primitive booleans, so a report with neither set reads as not newest and
     * unread.
     */
    private boolean newest;
    private boolean read;

    public double getSummaryBillIncome() {
        return summaryBillIncome;
    }

    public double getSummaryCash() {
        return summaryCash;
    }

    public boolean getNewest() {
        return newest;
    }

    public boolean getRead() {
        return read;
    }

    public String getId() {
        return id;
    }

    public String getReportType() {
        return reportType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
