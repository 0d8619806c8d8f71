/*
 * Request body for loading a patient's historical visits: a patient id, the clinic ids to search,
 * and a fixed list of view types.
 */
package com.drasazo.veldafen.bean;

import java.util.Arrays;
import java.util.List;

public class HistoricalConsultationReqBean {
    private String patientId;// 患者ID
    private List<Integer> corpIdList;
    private List<Integer> viewTypeList;

    public HistoricalConsultationReqBean(String patientId, List<Integer> corpIdList) {
        this.patientId = patientId;
        this.corpIdList = corpIdList;
        // Always the fixed-size list 1 to 6; it has no getter or setter, so every request carries
        // the same six values.
        viewTypeList = Arrays.asList(1, 2, 3, 4, 5, 6);
    }

    public List<Integer> getCorpIdList() {
        return corpIdList;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setCorpIdList(List<Integer> corpIdList) {
        this.corpIdList = corpIdList;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
