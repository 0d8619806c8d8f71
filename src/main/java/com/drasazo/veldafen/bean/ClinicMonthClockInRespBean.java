/*
 * Holds one person's row in a clinic's monthly clock-in data, pairing identity and profile fields
 * with an int clock-in type, all through plain getters and setters.
 */
package com.drasazo.veldafen.bean;

public class ClinicMonthClockInRespBean {

    private String avatarUrl;
    /**
     * An int code whose values are not defined in this class; an unset value reads as 0.
     */
    private int clockInType;
    private String departmentName;
    private String  ossId;
    /**
     * Age and sex are ints that default to 0, so a missing value cannot be told apart from 0.
     */
    private int patientAge;
    private int patientSex;
    /**
     * An int, matching the int personId in ClinicDayAttendanceDetailRespBean.
     */
    private int personId;
    private String personName;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getClockInType() {
        return clockInType;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getOssId() {
        return ossId;
    }

    public int getPatientAge() {
        return patientAge;
    }

    public int getPatientSex() {
        return patientSex;
    }

    public int getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setClockInType(int clockInType) {
        this.clockInType = clockInType;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setOssId(String ossId) {
        this.ossId = ossId;
    }

    public void setPatientAge(int patientAge) {
        this.patientAge = patientAge;
    }

    public void setPatientSex(int patientSex) {
        this.patientSex = patientSex;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }
}
