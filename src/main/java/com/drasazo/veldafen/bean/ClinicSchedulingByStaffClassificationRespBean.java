/*
 * Describes one staff member's schedule: name, phone, position ids and names, and a list of
 * per-day shift entries of the nested SchedulingPureDtoListDTO type. The outer bean and each entry
 * each hold their own personId, both marked NullSafetyIgnore and set separately, so nothing here
 * keeps an entry's personId equal to its owner's. Lists are stored and returned by reference
 * without copying, and each stays null until set.
 */
package com.drasazo.veldafen.bean;

import androidx.annotation.NonNull;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.util.List;

public class ClinicSchedulingByStaffClassificationRespBean {
    @NullSafetyIgnore
    private Integer personId;

    private String personName;

    private String phone;

    /**
     * positionIds is a wildcard list, so its elements come back as Object and need a type check
     * before use, while positionNames is typed String; nothing ties index i of one list to index i
     * of the other.
     */
    private List<?> positionIds;

    private List<String> positionNames;

    private List<SchedulingPureDtoListDTO> schedulingPureDtoList;

    public Integer getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPhone() {
        return phone;
    }

    public List<?> getPositionIds() {
        return positionIds;
    }

    public List<String> getPositionNames() {
        return positionNames;
    }

    public List<SchedulingPureDtoListDTO> getSchedulingPureDtoList() {
        return schedulingPureDtoList;
    }

    public void setPersonId(Integer personId) {
        this.personId = personId;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPositionIds(List<?> positionIds) {
        this.positionIds = positionIds;
    }

    public void setPositionNames(List<String> positionNames) {
        this.positionNames = positionNames;
    }

    public void setSchedulingPureDtoList(List<SchedulingPureDtoListDTO> schedulingPureDtoList) {
        this.schedulingPureDtoList = schedulingPureDtoList;
    }

    /**
     * One scheduled shift on one day; every field except personId is a String, so ordering by
     * startTime or currentDay needs parsing unless the text format happens to sort correctly.
     */
    public static class SchedulingPureDtoListDTO {
        private String colors;

        /**
         * currentDay and day are separate strings set independently; nothing here derives one from
         * the other.
         */
        private String currentDay;

        private String day;

        private String endTime;

        @NullSafetyIgnore
        private Integer personId;

        private String shiftId;

        private String shiftName;

        private String shiftShortName;

        private String startTime;


        public String getColors() {
            return colors;
        }

        public String getCurrentDay() {
            return currentDay;
        }

        public String getDay() {
            return day;
        }

        public String getEndTime() {
            return endTime;
        }

        public Integer getPersonId() {
            return personId;
        }

        public String getShiftId() {
            return shiftId;
        }

        public String getShiftName() {
            return shiftName;
        }

        public String getShiftShortName() {
            return shiftShortName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setColors(String colors) {
            this.colors = colors;
        }

        public void setCurrentDay(String currentDay) {
            this.currentDay = currentDay;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setPersonId(Integer personId) {
            this.personId = personId;
        }

        public void setShiftId(String shiftId) {
            this.shiftId = shiftId;
        }

        public void setShiftName(String shiftName) {
            this.shiftName = shiftName;
        }

        public void setShiftShortName(String shiftShortName) {
            this.shiftShortName = shiftShortName;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        /**
         * Prints eight of the nine fields, leaving out shiftShortName; concatenation turns null
         * fields into the text null, so the result is never null, as the NonNull return marker
         * states.
         */
        @NonNull
        @Override
        public String toString() {
            return "SchedulingPureDtoListDTO{" +
                    "currentDay='" + currentDay + '\'' +
                    ", day='" + day + '\'' +
                    ", shiftName='" + shiftName + '\'' +
                    ", shiftId='" + shiftId + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", personId=" + personId +
                    ", colors='" + colors + '\'' +
                    '}';
        }

    }
}
