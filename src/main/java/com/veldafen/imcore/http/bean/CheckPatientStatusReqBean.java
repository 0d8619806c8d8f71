/*
 * Holds the single msWxPatient string that checkPatientStatus sends inside BaseReqBean; the
 * constructor sets it and the setter can replace it.
 */
package com.veldafen.imcore.http.bean;

public class CheckPatientStatusReqBean {
    public CheckPatientStatusReqBean(String msWxPatient) {
        this.msWxPatient = msWxPatient;
    }

    private String msWxPatient;

    public String getMsWxPatient() {
        return msWxPatient;
    }

    public void setMsWxPatient(String msWxPatient) {
        this.msWxPatient = msWxPatient;
    }
}
