/*
 * Wraps one age string as a picker entry; getPickerViewText returns the same string given to the
 * constructor, unchanged.
 */
package com.drasazo.veldafen.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class PatientAgePickerBean implements IPickerViewData {

    public PatientAgePickerBean(String age) {
        this.age = age;
    }

    private String age;

    public String getAge() {
        return age;
    }

    @Override
    public String getPickerViewText() {
        return age;
    }
}
