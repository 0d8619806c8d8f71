/*
 * Describes one person's clock-in record for a day, with clinic, departments, avatar, attendance
 * status and exception data. Three Integer fields carry NullSafetyDefault markers with the values
 * 2, -1 and -2; this class does not apply them itself, since every getter returns its field
 * unchanged.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyDefault;

import java.util.List;

public class ClinicClockInDayDetailRespBean {
    /**
     * attendanceStatus is a primitive int, so an unset value reads as 0 rather than null and
     * cannot be told apart from a real 0.
     */
    private int attendanceStatus;

    private String avatar;

    /**
     * birthday and expNum are typed Object, so callers must check the runtime type before casting;
     * a wrong cast throws ClassCastException.
     */
    private Object birthday;

    private String clinicName;

    /**
     * The list is returned as stored, without a copy, and stays null until set.
     */
    private List<String> departmentNameList;

    @NullSafetyDefault(intValue = 2)
    private Integer gender;

    @NullSafetyDefault(intValue = -1)
    private Integer personId;

    private String personName;

    @NullSafetyDefault(intValue = -2)
    private Integer exceptionType;

    private Object expNum;


    public int getAttendanceStatus() {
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

    public Integer getExceptionType() {
        return exceptionType;
    }

    public Object getExpNum() {
        return expNum;
    }

    public Integer getGender() {
        return gender;
    }

    public Integer getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    public void setAttendanceStatus(int attendanceStatus) {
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

    public void setExceptionType(Integer exceptionType) {
        this.exceptionType = exceptionType;
    }

    public void setExpNum(Object expNum) {
        this.expNum = expNum;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setPersonId(Integer personId) {
        this.personId = personId;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }
}
