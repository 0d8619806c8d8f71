package com.drasazo.veldafen.bean;

import j3.a;

public class PatientAgePickerBean implements a {

    public PatientAgePickerBean(String age) {
        this.age = age;
    }

    private String age;

    public String getAge() {
        return age;
    }

    /**
     * The picker shows the age string exactly as passed to the constructor.
     */
    @Override
    public String getPickerViewText() {
        return age;
    }
}
