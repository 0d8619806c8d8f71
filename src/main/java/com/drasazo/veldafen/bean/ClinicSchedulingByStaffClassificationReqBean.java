/*
 * Request body for looking up staff schedules between a day-start and a day-end string, optionally
 * for one person and position. personId is stored as a nullable Integer but read and written as
 * int.
 */
package com.drasazo.veldafen.bean;

public class ClinicSchedulingByStaffClassificationReqBean {
    private String currentDayEnd;

    private String currentDayStart;

    private Integer personId;

    private String positionId;

    public String getCurrentDayEnd() {
        return currentDayEnd;
    }

    public String getCurrentDayStart() {
        return currentDayStart;
    }

    // -1 when no person is set
    public int getPersonId() {
        return personId == null ? -1 : personId;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setCurrentDayEnd(String currentDayEnd) {
        this.currentDayEnd = currentDayEnd;
    }

    public void setCurrentDayStart(String currentDayStart) {
        this.currentDayStart = currentDayStart;
    }

    /**
     * Once this setter runs, personId can no longer return to null, so getPersonId yields -1 only
     * on a bean that was never given a person.
     */
    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }
}
