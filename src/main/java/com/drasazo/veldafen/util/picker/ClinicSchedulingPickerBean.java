/*
 * Holds one day label for a scheduling picker; the same string is stored, read back, and shown as
 * the picker text.
 */
package com.drasazo.veldafen.util.picker;

import com.contrarywind.interfaces.IPickerViewData;

public class ClinicSchedulingPickerBean implements IPickerViewData {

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
