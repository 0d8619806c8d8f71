/*
 * Pairs a nation name with its ID for a picker. The name is the displayed text, and the ID, kept
 * as a String rather than a number, is returned alongside it so a selection can be mapped back to
 * its identifier.
 */
package com.drasazo.veldafen.util.picker;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 民族的数据类
 */
public class PatientNationPickerBean implements IPickerViewData {
    private String nationName;
    private String nationID;

    public PatientNationPickerBean(String nationName, String nationID) {
        this.nationName = nationName;
        this.nationID = nationID;
    }

    public String getNationID() {
        return nationID;
    }

    public String getNationName() {
        return nationName;
    }

    @Override
    public String getPickerViewText() {
        return nationName;
    }

    public void setNationID(String nationID) {
        this.nationID = nationID;
    }

    public void setNationName(String nationName) {
        this.nationName = nationName;
    }
}
