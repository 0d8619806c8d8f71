/*
 * Carries the ids sent when requesting a share token for a patient. Its three constructors cover
 * different combinations: patient with register ids and item ids, patient with a stage id and
 * register ids, or patient with item ids alone. Any field that the chosen constructor does not set
 * stays null until its setter fills it.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

public class ShareTokenReqBean {

    /**
     * 病人id
     */
    private String patientId;

    /**
     * 阶段id
     */
    private String treatmentStageId;

    private List<String> registerIds;

    private List<String> ids;

    public ShareTokenReqBean(String patientId, List<String> registerIds, List<String> ids) {
        this.patientId = patientId;
        this.registerIds = registerIds;
        this.ids = ids;
    }

    public ShareTokenReqBean(String patientId, String treatmentStageId, List<String> registerIds) {
        this.patientId = patientId;
        this.treatmentStageId = treatmentStageId;
        this.registerIds = registerIds;
    }

    /**
     * treatmentStageId and registerIds remain null after this constructor.
     */
    public ShareTokenReqBean(String patientId, List<String> ids) {
        this.patientId = patientId;
        this.ids = ids;
    }

    public List<String> getIds() {
        return ids;
    }

    public String getPatientId() {
        return patientId;
    }

    public List<String> getRegisterIds() {
        return registerIds;
    }

    public String getTreatmentStageId() {
        return treatmentStageId;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setRegisterIds(List<String> registerIds) {
        this.registerIds = registerIds;
    }

    public void setTreatmentStageId(String treatmentStageId) {
        this.treatmentStageId = treatmentStageId;
    }
}
