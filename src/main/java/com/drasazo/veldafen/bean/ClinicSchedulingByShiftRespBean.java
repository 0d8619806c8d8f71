/*
 * Groups a schedule by shift: each instance has a shift name and a list of per-day entries naming
 * the people on that day. It implements ClinicSchedulingAdapter.SchedulingItem, so it can be
 * passed wherever a SchedulingItem is expected.
 */
package com.drasazo.veldafen.bean;

import androidx.annotation.NonNull;

import com.drasazo.veldafen.adapter.ClinicSchedulingAdapter;

import java.util.List;

public class ClinicSchedulingByShiftRespBean implements ClinicSchedulingAdapter.SchedulingItem {
    /**
     * Null until set; each element pairs a currentDay string with its personNameList.
     */
    private List<SchedulingPurePersonVoListDTO> schedulingPurePersonVoList;
    private String shiftName;

    public List<SchedulingPurePersonVoListDTO> getSchedulingPurePersonVoList() {
        return schedulingPurePersonVoList;
    }

    public String getShiftName() {
        return shiftName;
    }

    public void setSchedulingPurePersonVoList(List<SchedulingPurePersonVoListDTO> schedulingPurePersonVoList) {
        this.schedulingPurePersonVoList = schedulingPurePersonVoList;
    }

    public void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }

    public static class SchedulingPurePersonVoListDTO {
        private String currentDay;
        private List<String> personNameList;

        public String getCurrentDay() {
            return currentDay;
        }

        public List<String> getPersonNameList() {
            return personNameList;
        }

        public void setCurrentDay(String currentDay) {
            this.currentDay = currentDay;
        }

        public void setPersonNameList(List<String> personNameList) {
            this.personNameList = personNameList;
        }

        @NonNull
        @Override
        public String toString() {
            // Calls Object.toString, so it prints the class name and hash code, not the day or the
            // names.
            return super.toString();
        }
    }
}
