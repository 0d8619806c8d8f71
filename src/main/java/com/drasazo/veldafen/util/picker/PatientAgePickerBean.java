/*
 * Wraps one age entry for a picker; with no setter, the age string given to the constructor is
 * both the value and the displayed text.
 */
package com.drasazo.veldafen.util.picker;

import com.contrarywind.interfaces.IPickerViewData;

public class PatientAgePickerBean implements IPickerViewData {
    private String age;

    public PatientAgePickerBean(String age) {
        this.age = age;
    }

    public String getAge() {
        return age;
    }

    @Override
    public String getPickerViewText() {
        return age;
    }
}
