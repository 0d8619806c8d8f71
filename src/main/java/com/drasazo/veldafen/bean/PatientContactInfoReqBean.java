/*
 * Builds a request naming a patient and a view type, set at construction and still replaceable
 * through the setters.
 */
package com.drasazo.veldafen.bean;

public class PatientContactInfoReqBean {
    private String patientId;

    private Integer viewType;

    /**
     * With this constructor declared, the class has no no-argument constructor, so both values
     * must be supplied.
     */
    public PatientContactInfoReqBean(String patientId, Integer viewType) {
        this.patientId = patientId;
        this.viewType = viewType;
    }

    public String getPatientId() {
        return patientId;
    }

    public Integer getViewType() {
        return viewType;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setViewType(Integer viewType) {
        this.viewType = viewType;
    }
}
