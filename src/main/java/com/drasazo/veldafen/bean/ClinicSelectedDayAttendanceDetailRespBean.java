/*
 * Holds attendance totals for a selected day as eight int counters with the same names as in
 * ClinicMonthAttendanceRespBean. Unlike that class, it carries no NullSafetyIgnore marker. Because
 * every field is a primitive, a counter missing from the data reads as 0 and cannot be told apart
 * from a real zero.
 */
package com.drasazo.veldafen.bean;

public class ClinicSelectedDayAttendanceDetailRespBean {
    private int allOkNum;

    private int cardNum;

    private int goWorkLateNum;

    private int goWorkNoNum;

    private int leaveNum;

    private int noAllOkNum;

    private int offWorkLateNum;
    /**
     * No setter checks its argument, so a negative count is stored exactly as given.
     */
    private int offWorkNoNum;

    public int getAllOkNum() {
        return allOkNum;
    }

    public int getCardNum() {
        return cardNum;
    }

    public int getGoWorkLateNum() {
        return goWorkLateNum;
    }

    public int getGoWorkNoNum() {
        return goWorkNoNum;
    }

    public int getLeaveNum() {
        return leaveNum;
    }

    public int getNoAllOkNum() {
        return noAllOkNum;
    }

    public int getOffWorkLateNum() {
        return offWorkLateNum;
    }

    public int getOffWorkNoNum() {
        return offWorkNoNum;
    }

    public void setAllOkNum(int allOkNum) {
        this.allOkNum = allOkNum;
    }

    public void setCardNum(int cardNum) {
        this.cardNum = cardNum;
    }

    public void setGoWorkLateNum(int goWorkLateNum) {
        this.goWorkLateNum = goWorkLateNum;
    }

    public void setGoWorkNoNum(int goWorkNoNum) {
        this.goWorkNoNum = goWorkNoNum;
    }

    public void setLeaveNum(int leaveNum) {
        this.leaveNum = leaveNum;
    }

    public void setNoAllOkNum(int noAllOkNum) {
        this.noAllOkNum = noAllOkNum;
    }

    public void setOffWorkLateNum(int offWorkLateNum) {
        this.offWorkLateNum = offWorkLateNum;
    }

    public void setOffWorkNoNum(int offWorkNoNum) {
        this.offWorkNoNum = offWorkNoNum;
    }
}
