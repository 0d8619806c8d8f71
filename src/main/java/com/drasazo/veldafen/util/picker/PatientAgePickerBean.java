package com.drasazo.veldafen.util.picker;

import pickerview.PickerViewData;

/**
 * Picker row whose shown text and stored value are the same age string.
 */
public class PatientAgePickerBean implements PickerViewData {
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
