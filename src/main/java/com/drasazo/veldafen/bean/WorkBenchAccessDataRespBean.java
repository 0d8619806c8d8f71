/*
 * Holds a snapshot of counts and money amounts as plain fields: registration, medical record,
 * appointment and follow-up tallies as ints, and amounts as doubles. Each field has a getter and a
 * setter that read or store it directly, with no validation or derived value. Every count and
 * amount starts at 0 until a setter runs.
 */
package com.drasazo.veldafen.bean;

/**
 * 工作台访问数据
 */
public class WorkBenchAccessDataRespBean {
    /**
     * First and subsequent registration counts are stored separately. There is no total field, so
     * any combined figure is the caller's own sum.
     */
    private int firstRegisterNum;
    private int subsequentRegisterNum;
    /**
     * Complete and incomplete record counts are independent, and nothing here checks them against
     * a total or keeps them non-negative.
     */
    private int incompleteMedicalRecordNum;
    private int completeMedicalRecordNum;
    private int appointmentNum;
    /**
     * Amounts are doubles, so sums carry binary rounding. For example, adding 0.1 and 0.2 yields
     * 0.30000000000000004 if it is printed unformatted.
     */
    private double totalAmount;
    /**
     * totalAmount is not computed from cashAmount, receivableAmount or arrearageAmount; each is
     * set on its own, so they need not add up.
     */
    private double cashAmount;
    private double receivableAmount;
    private double arrearageAmount;
    /**
     * Arrivals are a separate count from appointmentNum, and the class does not require arrivals
     * to be at most appointments.
     */
    private int appointmentArriveNum;
    private int completeFollowUpNum;
    private int incompleteFollowUpNum;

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

    public int getIncompleteMedicalRecordNum() {
        return incompleteMedicalRecordNum;
    }

    public void setIncompleteMedicalRecordNum(int incompleteMedicalRecordNum) {
        this.incompleteMedicalRecordNum = incompleteMedicalRecordNum;
    }

    public int getCompleteMedicalRecordNum() {
        return completeMedicalRecordNum;
    }

    public void setCompleteMedicalRecordNum(int completeMedicalRecordNum) {
        this.completeMedicalRecordNum = completeMedicalRecordNum;
    }

    public int getAppointmentNum() {
        return appointmentNum;
    }

    public void setAppointmentNum(int appointmentNum) {
        this.appointmentNum = appointmentNum;
    }

    /**
     * Returns the stored amount unrounded, or 0.0 when it was never set.
     */
    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(double cashAmount) {
        this.cashAmount = cashAmount;
    }

    public double getReceivableAmount() {
        return receivableAmount;
    }

    public void setReceivableAmount(double receivableAmount) {
        this.receivableAmount = receivableAmount;
    }

    public double getArrearageAmount() {
        return arrearageAmount;
    }

    public void setArrearageAmount(double arrearageAmount) {
        this.arrearageAmount = arrearageAmount;
    }

    public int getAppointmentArriveNum() {
        return appointmentArriveNum;
    }

    public void setAppointmentArriveNum(int appointmentArriveNum) {
        this.appointmentArriveNum = appointmentArriveNum;
    }

    public int getCompleteFollowUpNum() {
        return completeFollowUpNum;
    }

    public void setCompleteFollowUpNum(int completeFollowUpNum) {
        this.completeFollowUpNum = completeFollowUpNum;
    }

    public int getIncompleteFollowUpNum() {
        return incompleteFollowUpNum;
    }

    /**
     * As with every setter here, the value is stored as given, negative numbers included.
     */
    public void setIncompleteFollowUpNum(int incompleteFollowUpNum) {
        this.incompleteFollowUpNum = incompleteFollowUpNum;
    }
}
