/*
 * Holds one record as fields with plain getters and setters. Two Integer fields carry
 * NullSafetyDefault(intValue = -1), three fields carry NullSafetyIgnore and the rest have no
 * annotation. This class never reads the annotations itself.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyDefault;
import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

public class StaffMonthUnusualAttendanceListRespBean {

    private String clockDate;
    /**
     * exceptionType and expStatus carry the -1 default marker, but the getters return the stored
     * Integer. Code reading them should still allow for null when the object was filled without
     * that processing.
     */
    @NullSafetyDefault(intValue = -1)
    private Integer exceptionType;
    /**
     * An Object, so its form is unknown here, and callers must check its runtime type before
     * casting.
     */
    private Object attendanceType;
    @NullSafetyIgnore
    private String shiftValidId;
    @NullSafetyIgnore
    private Integer expPersonId;
    @NullSafetyIgnore
    private String id;
    @NullSafetyDefault(intValue = -1)
    private Integer expStatus;
    /**
     * expDateTime and clockDate are both Strings, with no parsing or format check in this class.
     */
    private String expDateTime;

    public String getClockDate() {
        return clockDate;
    }

    public void setClockDate(String clockDate) {
        this.clockDate = clockDate;
    }

    public Integer getExceptionType() {
        return exceptionType;
    }

    public void setExceptionType(Integer exceptionType) {
        this.exceptionType = exceptionType;
    }

    public Object getAttendanceType() {
        return attendanceType;
    }

    public void setAttendanceType(Object attendanceType) {
        this.attendanceType = attendanceType;
    }

    public String getShiftValidId() {
        return shiftValidId;
    }

    public void setShiftValidId(String shiftValidId) {
        this.shiftValidId = shiftValidId;
    }

    public Integer getExpPersonId() {
        return expPersonId;
    }

    public void setExpPersonId(Integer expPersonId) {
        this.expPersonId = expPersonId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getExpStatus() {
        return expStatus;
    }

    public void setExpStatus(Integer expStatus) {
        this.expStatus = expStatus;
    }

    public String getExpDateTime() {
        return expDateTime;
    }

    public void setExpDateTime(String expDateTime) {
        this.expDateTime = expDateTime;
    }
}
