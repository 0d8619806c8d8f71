/*
 * Holds the isValid endpoint result: the patient id that was checked and a validity flag.
 */
package com.veldafen.imcore.http.bean;

public class PatientIsValidRespBean {
    private String patientId;
    /**
     * Primitive boolean, so it defaults to false when never set; its accessors are isValid() and
     * setValid().
     */
    private boolean isValid;

    public String getPatientId() {
        return patientId;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }
}
