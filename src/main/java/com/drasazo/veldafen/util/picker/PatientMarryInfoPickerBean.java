/*
 * Pairs a marry-info label with an integer code for a picker. The label is what the picker shows,
 * while the code travels with it so a caller can read the selection back as a number; both can be
 * replaced later through the setters.
 */
package com.drasazo.veldafen.util.picker;

import com.contrarywind.interfaces.IPickerViewData;

public class PatientMarryInfoPickerBean implements IPickerViewData {
    private String marryInfo;
    private int marryInfoCode;

    public PatientMarryInfoPickerBean(String marryInfo, int marryInfoCode) {
        this.marryInfo = marryInfo;
        this.marryInfoCode = marryInfoCode;
    }

    public String getMarryInfo() {
        return marryInfo;
    }

    public int getMarryInfoCode() {
        return marryInfoCode;
    }

    @Override
    public String getPickerViewText() {
        return marryInfo;
    }

    public void setMarryInfo(String marryInfo) {
        this.marryInfo = marryInfo;
    }

    public void setMarryInfoCode(int marryInfoCode) {
        this.marryInfoCode = marryInfoCode;
    }
}
