/*
 * Holds a clinic's monthly attendance totals as eight int counters. The type-level
 * NullSafetyIgnore covers all eight fields at once. Because they are primitives, any counter not
 * supplied reads as 0, and the class enforces no relation between counters, such as allOkNum and
 * noAllOkNum adding up to a total.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

@NullSafetyIgnore
public class ClinicMonthAttendanceRespBean {
    /**
     * ClinicSelectedDayAttendanceDetailRespBean has the same eight counters without the
     * class-level marker; adding a counter here does not add it there.
     */
    private int allOkNum;

    private int cardNum;

    private int goWorkLateNum;

    private int goWorkNoNum;

    private int leaveNum;

    private int noAllOkNum;

    private int offWorkLateNum;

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
