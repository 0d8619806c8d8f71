/*
 * Carries a consultant's id and name together with two project lists, both typed as
 * AppointmentVo.Project; the class only stores and returns these values.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.util.List;

public class FindConsultationInfo {

    /**
     * consultProjectList : []
     * consultantId : 11111
     * consultantName :
     * medicalProjectList : []
     */
    private List<AppointmentVo.Project> consultProjectList;
    /**
     * Boxed Integer, so the id can be null; unboxing it to int in a caller would throw
     * NullPointerException.
     */
    @NullSafetyIgnore
    private Integer consultantId;
    private String consultantName;
    /**
     * Getters hand back the stored list reference itself, so changes made through a getter's
     * result also change this bean.
     */
    private List<AppointmentVo.Project> medicalProjectList;

    public List<AppointmentVo.Project> getConsultProjectList() {
        return consultProjectList;
    }

    public Integer getConsultantId() {
        return consultantId;
    }

    public String getConsultantName() {
        return consultantName;
    }

    public List<AppointmentVo.Project> getMedicalProjectList() {
        return medicalProjectList;
    }

    public void setConsultProjectList(List<AppointmentVo.Project> consultProjectList) {
        this.consultProjectList = consultProjectList;
    }

    public void setConsultantId(Integer consultantId) {
        this.consultantId = consultantId;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public void setMedicalProjectList(List<AppointmentVo.Project> medicalProjectList) {
        this.medicalProjectList = medicalProjectList;
    }
}
