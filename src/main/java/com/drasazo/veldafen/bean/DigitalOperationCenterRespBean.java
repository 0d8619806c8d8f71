/*
 * Holds today's figures as read-only values: money amounts as doubles and counts as ints, each
 * defaulting to zero when not set.
 */
package com.drasazo.veldafen.bean;

/**
 * Today's figures of the digital operation centre.
 */
public class DigitalOperationCenterRespBean {
    private double cashFlow;
    private double retainedRatio;
    private double billBack;
    private double arrears;
    /**
     * firstNum, registerTimes and appointmentTimes are counts kept as ints, unlike the double
     * amounts around them.
     */
    private int firstNum;
    private int registerTimes;
    private double billIncome;
    private int appointmentTimes;

    public double getCashFlow() {
        return cashFlow;
    }

    public double getRetainedRatio() {
        return retainedRatio;
    }

    public double getBillBack() {
        return billBack;
    }

    public double getArrears() {
        return arrears;
    }

    public int getFirstNum() {
        return firstNum;
    }

    public int getRegisterTimes() {
        return registerTimes;
    }

    public double getBillIncome() {
        return billIncome;
    }

    public int getAppointmentTimes() {
        return appointmentTimes;
    }
}
