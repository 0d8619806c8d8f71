/*
 * Pairs a sex label with its numeric id for a picker; getPickerViewText returns the label, so the
 * picker shows the text while the caller reads the chosen sexId.
 */
package com.drasazo.veldafen.bean;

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
