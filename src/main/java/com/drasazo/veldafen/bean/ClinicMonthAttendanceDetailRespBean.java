/*
 * Describes one person's attendance summary within a month, matching the day detail bean except
 * that attendanceStatus is an Integer marked with a NullSafetyDefault of -1, exceptionType is
 * Object and expNum is Integer. gender and personId keep the same markers, 2 and -1, as in the day
 * bean. No getter applies these markers itself; each returns its field as stored.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyDefault;

import java.util.List;

public class ClinicMonthAttendanceDetailRespBean {

    @NullSafetyDefault(intValue = -1)
    private Integer attendanceStatus;

    private String avatar;

    private Object birthday;

    private String clinicName;

    private List<String> departmentNameList;

    private Object exceptionType;
    private Integer expNum;
    @NullSafetyDefault(intValue = 2)
    private Integer gender;

    @NullSafetyDefault(intValue = -1)
    private Integer personId;

    private String personName;

    public Integer getAttendanceStatus() {
        return attendanceStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public Object getBirthday() {
        return birthday;
    }

    public String getClinicName() {
        return clinicName;
    }

    public List<String> getDepartmentNameList() {
        return departmentNameList;
    }

    public Object getExceptionType() {
        return exceptionType;
    }

    public Integer getExpNum() {
        return expNum;
    }

    /**
     * getGender unboxes the stored Integer, so gender must be non-null at call time; a null field
     * throws NullPointerException here instead of yielding the marker's 2.
     */
    public int getGender() {
        return gender;
    }

    public Integer getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    public void setAttendanceStatus(Integer attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(Object birthday) {
        this.birthday = birthday;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    public void setDepartmentNameList(List<String> departmentNameList) {
        this.departmentNameList = departmentNameList;
    }

    public void setExceptionType(Object exceptionType) {
        this.exceptionType = exceptionType;
    }

    public void setExpNum(Integer expNum) {
        this.expNum = expNum;
    }

    /**
     * setGender takes an int and autoboxes it, so this setter can never store null.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setPersonId(Integer personId) {
        this.personId = personId;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }
}
