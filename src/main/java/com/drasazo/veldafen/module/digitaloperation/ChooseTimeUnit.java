package com.drasazo.veldafen.module.digitaloperation;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 经营报表的时间单位：日、周、月、年
 */
public enum ChooseTimeUnit implements IPickerViewData {
    DAY("日"),
    WEEK("周"),
    MONTH("月"),
    YEAR("年");

    private final String label;

    ChooseTimeUnit(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return label;
    }

    @Override
    public String getPickerViewText() {
        return label;
    }
}
