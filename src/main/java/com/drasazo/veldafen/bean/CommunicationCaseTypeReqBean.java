/*
 * Request filter with an optional patient name and a list of category codes.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

/**
 * The three constructors let callers leave out either field. Anything not passed stays null,
 * including the list in this no-argument form, so the list is not an empty list by default.
 */
public class CommunicationCaseTypeReqBean {
    public CommunicationCaseTypeReqBean() {

    }

    public CommunicationCaseTypeReqBean(List<String> categoryCodes) {
        this.categoryCodes = categoryCodes;
    }

    public CommunicationCaseTypeReqBean(String patientName, List<String> categoryCodes) {
        this.patientName = patientName;
        this.categoryCodes = categoryCodes;
    }

    private String patientName;
    private List<String> categoryCodes;


    public List<String> getCategoryCodes() {
        return categoryCodes;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setCategoryCodes(List<String> categoryCodes) {
        this.categoryCodes = categoryCodes;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }
}
