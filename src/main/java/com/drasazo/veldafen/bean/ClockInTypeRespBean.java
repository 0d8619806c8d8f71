/*
 * Pairs a display name with an int type so that a picker can list clock-in options and return the
 * chosen type.
 */
package com.drasazo.veldafen.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class ClockInTypeRespBean implements IPickerViewData {

    public ClockInTypeRespBean(String optionName, int type) {
        this.optionName = optionName;
        this.type = type;
    }

    private String optionName;

    private int type;

    public String getOptionName() {
        return optionName;
    }

    /**
     * The contrarywind picker shows this text for each row; it delegates to getOptionName, so the
     * two always agree.
     */
    @Override
    public String getPickerViewText() {
        return getOptionName();
    }

    public int getType() {
        return type;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
