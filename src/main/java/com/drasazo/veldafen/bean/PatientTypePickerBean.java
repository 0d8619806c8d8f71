/*
 * Pairs an int patient type code with its display name so the pair can be offered as a picker
 * option: the picker shows the name, and the caller reads the code back from the chosen item.
 */
package com.drasazo.veldafen.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class PatientTypePickerBean implements IPickerViewData {
    private int patientType;
    private String patientTypeName;

    public PatientTypePickerBean(int patientType, String patientTypeName) {
        this.patientType = patientType;
        this.patientTypeName = patientTypeName;
    }

    public int getPatientType() {
        return patientType;
    }

    public void setPatientType(int patientType) {
        this.patientType = patientType;
    }

    public String getPatientTypeName() {
        return patientTypeName;
    }

    @Override
    public String getPickerViewText() {
        return patientTypeName;
    }

    public void setPatientTypeName(String patientTypeName) {
        this.patientTypeName = patientTypeName;
    }
}
