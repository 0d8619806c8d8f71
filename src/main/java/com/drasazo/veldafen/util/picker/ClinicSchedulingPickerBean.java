package com.drasazo.veldafen.util.picker;

import pickerview.PickerViewData;

/**
 * Picker row for a day; the picker shows dayInfo, which stays null until setDayInfo is called.
 */
public class ClinicSchedulingPickerBean implements PickerViewData {

    private String dayInfo;

    public String getDayInfo() {
        return dayInfo;
    }

    public void setDayInfo(String dayInfo) {
        this.dayInfo = dayInfo;
    }

    @Override
    public String getPickerViewText() {
        return dayInfo;
    }
}
