/*
 * Holds one treatment-stage record made of IDs for the stage, patient, register and menu, a study
 * instance UID, a treatment code and name, a register time, and an image-presence value. All
 * values are plain fields with pass-through getters and setters.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

public class TreatmentStageRespBean {

    /**
     * Seven of the nine fields carry the ignore mark; only registerTime and treatmentName are left
     * without it.
     */
    @NullSafetyIgnore
    private String ctCheckingMenuId;
    /**
     * Boxed, so getExistImage returns null when the value was never set; callers that unbox it
     * need a null check first.
     */
    @NullSafetyIgnore
    private Integer existImage;
    @NullSafetyIgnore
    private String id;
    @NullSafetyIgnore
    private String patientId;
    @NullSafetyIgnore
    private String registerId;
    /**
     * Kept as a string, with no format enforced here.
     */
    private String registerTime;
    @NullSafetyIgnore
    private String studyInstanceUid;
    @NullSafetyIgnore
    private String treatmentCodeId;
    private String treatmentName;

    public String getCtCheckingMenuId() {
        return ctCheckingMenuId;
    }

    public Integer getExistImage() {
        return existImage;
    }

    public String getId() {
        return id;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getStudyInstanceUid() {
        return studyInstanceUid;
    }

    public String getTreatmentCodeId() {
        return treatmentCodeId;
    }

    public String getTreatmentName() {
        return treatmentName;
    }

    public void setCtCheckingMenuId(String ctCheckingMenuId) {
        this.ctCheckingMenuId = ctCheckingMenuId;
    }

    public void setExistImage(Integer existImage) {
        this.existImage = existImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setStudyInstanceUid(String studyInstanceUid) {
        this.studyInstanceUid = studyInstanceUid;
    }

    public void setTreatmentCodeId(String treatmentCodeId) {
        this.treatmentCodeId = treatmentCodeId;
    }

    public void setTreatmentName(String treatmentName) {
        this.treatmentName = treatmentName;
    }
}
