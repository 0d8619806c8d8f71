/*
 * Holds eight int counters with getters and setters. All are primitives, so a counter that was
 * never set reads 0, which cannot be told from a real zero.
 */
package com.drasazo.veldafen.bean;

public class StaffMonthClockInInfoRespBean {

    private int cardNum;
    /**
     * noExpDay and expDay are stored independently; the class does not check that they add up to
     * cardNum or any other total.
     */
    private int noExpDay;
    private int expDay;
    /**
     * The goWork and offWork counters are kept separately for each kind, and no method here sums
     * them.
     */
    private int goWorkLateNum;
    private int goWorkNoNum;
    private int offWorkLateNum;
    private int offWorkNoNum;
    private int leaveNum;

    public int getCardNum() {
        return cardNum;
    }

    public void setCardNum(int cardNum) {
        this.cardNum = cardNum;
    }

    public int getNoExpDay() {
        return noExpDay;
    }

    public void setNoExpDay(int noExpDay) {
        this.noExpDay = noExpDay;
    }

    public int getExpDay() {
        return expDay;
    }

    public void setExpDay(int expDay) {
        this.expDay = expDay;
    }

    public int getGoWorkLateNum() {
        return goWorkLateNum;
    }

    public void setGoWorkLateNum(int goWorkLateNum) {
        this.goWorkLateNum = goWorkLateNum;
    }

    public int getGoWorkNoNum() {
        return goWorkNoNum;
    }

    public void setGoWorkNoNum(int goWorkNoNum) {
        this.goWorkNoNum = goWorkNoNum;
    }

    public int getOffWorkLateNum() {
        return offWorkLateNum;
    }

    public void setOffWorkLateNum(int offWorkLateNum) {
        this.offWorkLateNum = offWorkLateNum;
    }

    public int getOffWorkNoNum() {
        return offWorkNoNum;
    }

    public void setOffWorkNoNum(int offWorkNoNum) {
        this.offWorkNoNum = offWorkNoNum;
    }

    public int getLeaveNum() {
        return leaveNum;
    }

    public void setLeaveNum(int leaveNum) {
        this.leaveNum = leaveNum;
    }
}
