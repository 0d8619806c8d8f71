/*
 * Holds one duration option for a picker. The picker library calls getPickerViewText, which
 * returns the same label as getTimeShow, so the list shows timeShow.
 */
package com.drasazo.veldafen.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One appointment duration choice: its minutes (timeId) and its label.
 */
public class OrderTimeRangeRespBean implements IPickerViewData {
    private int timeId;
    private String timeShow;

    public int getTimeId() {
        return timeId;
    }

    public String getTimeShow() {
        return timeShow;
    }

    @Override
    public String getPickerViewText() {
        return timeShow;
    }
}
