/*
 * Pairs a marital status label with its integer code, for a picker that reads its items through
 * IPickerViewData.
 */
package com.drasazo.veldafen.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * @desc 婚姻状况选择器;
 */
public class PatientMarryInfoPickerBean implements IPickerViewData {

    private String marryInfo;

    private int marryInfoCode;

    public String getMarryInfo() {
        return marryInfo;
    }

    public int getMarryInfoCode() {
        return marryInfoCode;
    }

    public PatientMarryInfoPickerBean(String marryInfo, int marryInfoCode) {
        this.marryInfo = marryInfo;
        this.marryInfoCode = marryInfoCode;
    }

    public void setMarryInfo(String marryInfo) {
        this.marryInfo = marryInfo;
    }

    public void setMarryInfoCode(int marryInfoCode) {
        this.marryInfoCode = marryInfoCode;
    }

    /**
     * Supplies marryInfo as the text the picker displays; marryInfoCode is never part of that
     * text.
     */
    @Override
    public String getPickerViewText() {
        return marryInfo;
    }
}
