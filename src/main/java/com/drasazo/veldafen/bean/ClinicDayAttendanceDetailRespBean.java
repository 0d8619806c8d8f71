/*
 * Holds one person's day-attendance detail: identity and department fields, the clinic name, and
 * attendance-related values, all exposed through plain getters and setters.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

public class ClinicDayAttendanceDetailRespBean {
    private String avatar;
    private String personName;
    /**
     * May be null when never set; one person can carry several department names.
     */
    private List<String> departmentNameList;
    /**
     * Primitive ints default to 0, so an absent gender, personId or exceptionType reads as 0 and
     * cannot be told apart from a real 0.
     */
    private int gender;
    private int personId;
    /**
     * Declared as Object, as are attendanceStatus and expNum, so callers must check the runtime
     * type before casting; the class fixes no format for them.
     */
    private Object birthday;
    private String clinicName;
    private Object attendanceStatus;
    private Object expNum;
    /**
     * Unlike the request bean's Integer exceptionType, this is a primitive int.
     */
    private int exceptionType;

    public Object getAttendanceStatus() {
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

    public int getExceptionType() {
        return exceptionType;
    }

    public Object getExpNum() {
        return expNum;
    }

    public int getGender() {
        return gender;
    }

    public int getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    public void setAttendanceStatus(Object attendanceStatus) {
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

    public void setExceptionType(int exceptionType) {
        this.exceptionType = exceptionType;
    }

    public void setExpNum(Object expNum) {
        this.expNum = expNum;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }
}
