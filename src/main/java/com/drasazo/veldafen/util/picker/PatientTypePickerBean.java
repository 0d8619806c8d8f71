/*
 * Pairs an integer patient type with its display name for a picker. Unlike the other picker beans,
 * the constructor takes the number first; getPickerViewText returns the name, so the number is
 * reachable only through getPatientType.
 */
package com.drasazo.veldafen.util.picker;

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

    public String getPatientTypeName() {
        return patientTypeName;
    }

    @Override
    public String getPickerViewText() {
        return patientTypeName;
    }

    public void setPatientType(int patientType) {
        this.patientType = patientType;
    }

    public void setPatientTypeName(String patientTypeName) {
        this.patientTypeName = patientTypeName;
    }
}
