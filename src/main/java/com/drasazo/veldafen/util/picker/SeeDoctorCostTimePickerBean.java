/*
 * Pairs a cost-time label with an integer timeNum for a picker; the label is displayed, and
 * timeNum carries the numeric value the caller reads back after a selection.
 */
package com.drasazo.veldafen.util.picker;

import com.contrarywind.interfaces.IPickerViewData;

public class SeeDoctorCostTimePickerBean implements IPickerViewData {
    private String costTime;
    private int timeNum;

    public SeeDoctorCostTimePickerBean(String costTime, int timeNum) {
        this.costTime = costTime;
        this.timeNum = timeNum;
    }

    public String getCostTime() {
        return costTime;
    }

    @Override
    public String getPickerViewText() {
        return costTime;
    }

    public int getTimeNum() {
        return timeNum;
    }

    public void setCostTime(String costTime) {
        this.costTime = costTime;
    }

    public void setTimeNum(int timeNum) {
        this.timeNum = timeNum;
    }
}
