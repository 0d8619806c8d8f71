/*
 * Pairs a sex label with an integer id for a picker; only the label is displayed, and both fields
 * can be replaced after construction through their setters.
 */
package com.drasazo.veldafen.util.picker;

import com.contrarywind.interfaces.IPickerViewData;

public class PatientSexPickerBean implements IPickerViewData {
    private String sex;
    private int sexId;

    public PatientSexPickerBean(String sex, int sexId) {
        this.sex = sex;
        this.sexId = sexId;
    }

    @Override
    public String getPickerViewText() {
        return sex;
    }

    public String getSex() {
        return sex;
    }

    public int getSexId() {
        return sexId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSexId(int sexId) {
        this.sexId = sexId;
    }
}
