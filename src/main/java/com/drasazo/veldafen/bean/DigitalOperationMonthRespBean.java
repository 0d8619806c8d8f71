package com.drasazo.veldafen.bean;

/**
 * One monthly digital operation report of the report list.
 */
public class DigitalOperationMonthRespBean {
    private double summaryBillIncome;
    private double summaryCash;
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
}
