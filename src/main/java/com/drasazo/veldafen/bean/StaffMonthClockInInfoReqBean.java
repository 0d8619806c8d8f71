/*
 * Carries a month string and an int person id, set only through the constructor and never read
 * back within the class.
 */
package com.drasazo.veldafen.bean;

public class StaffMonthClockInInfoReqBean {

    private String monthTime;
    private int personId;

    public StaffMonthClockInInfoReqBean(String monthTime, int personId) {
        this.monthTime = monthTime;
        this.personId = personId;
    }
}
