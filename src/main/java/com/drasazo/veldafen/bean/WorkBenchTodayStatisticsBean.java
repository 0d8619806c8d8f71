package com.drasazo.veldafen.bean;

/**
 * Today's workbench figures, kept by the workbench to redraw its widgets.
 */
public class WorkBenchTodayStatisticsBean {
    private double amount;
    private double actualPerformance;
    private double newArrears;
    private double newExpenditure;
    private int firstRegisterNum;
    private int subsequentRegisterNum;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getActualPerformance() {
        return actualPerformance;
    }

    public void setActualPerformance(double actualPerformance) {
        this.actualPerformance = actualPerformance;
    }

    public double getNewArrears() {
        return newArrears;
    }

    public void setNewArrears(double newArrears) {
        this.newArrears = newArrears;
    }

    public double getNewExpenditure() {
        return newExpenditure;
    }

    public void setNewExpenditure(double newExpenditure) {
        this.newExpenditure = newExpenditure;
    }

    public int getFirstRegisterNum() {
        return firstRegisterNum;
    }

    public void setFirstRegisterNum(int firstRegisterNum) {
        this.firstRegisterNum = firstRegisterNum;
    }

    public int getSubsequentRegisterNum() {
        return subsequentRegisterNum;
    }

    public void setSubsequentRegisterNum(int subsequentRegisterNum) {
        this.subsequentRegisterNum = subsequentRegisterNum;
    }

    /**
     * The explicit no-argument constructor adds nothing to the field defaults, so a new instance
     * returns 0.0 from getAmount and 0 from getFirstRegisterNum until their setters run.
     */
    public WorkBenchTodayStatisticsBean() {
    }
}
