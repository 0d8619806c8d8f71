/*
 * Carries a month string and an int person id, set only by the constructor and never read back
 * within the class.
 */
package com.drasazo.veldafen.bean;

public class StaffMonthUnusualAttendanceListRepBean {

    private String monthTime;
    private int personId;

    public StaffMonthUnusualAttendanceListRepBean(String monthTime, int personId) {
        this.monthTime = monthTime;
        this.personId = personId;
    }
}
