/*
 * Pairs one patient id with a list of tag ids; the constructor and setter keep the given list
 * reference, so the caller's later changes to that list show in the bean.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.util.List;

public class BindTagReqBean {

    @NullSafetyIgnore
    private String        patientId;
    private List<String>  tagIds;

    public BindTagReqBean(String patientId, List<String> tagIds) {
        this.patientId = patientId;
        this.tagIds = tagIds;
    }

    public String getPatientId() {
        return patientId;
    }

    public List<String> getTagIds() {
        return tagIds;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setTagIds(List<String> tagIds) {
        this.tagIds = tagIds;
    }
}
