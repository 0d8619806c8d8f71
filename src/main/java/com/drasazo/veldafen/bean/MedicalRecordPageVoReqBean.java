/*
 * Carries the editable parts of a medical record as a request payload. It is filled either field
 * by field through the no-argument constructor and the setters, or in one step from a
 * MedicalRecordPageVo. The one-step path copies the scalar fields, gives the five entry lists
 * fresh ArrayList containers, and reduces the image entries to a list of their file ids. The
 * getters and setters only read and write fields, with no checks.
 */
package com.drasazo.veldafen.bean;

import java.util.ArrayList;
import java.util.List;

public class MedicalRecordPageVoReqBean {
    private String allergicHistory;
    private List<Integer> assistantIds;
    private List<MedicalRecordPageVo.AuxiliaryInspection> auxiliaryInspection;
    private String currentPresentIllness;
    private List<MedicalRecordPageVo.Diagnosis> diagnosis;
    private String doctorPersonId;
    private String endTime;
    private String familyHistory;
    private String historyPresentIllness;
    private String id;
    /**
     * This image list holds file id strings, not Image objects; the conversion constructor builds
     * it from each Image's fileId.
     */
    private List<String> image;
    private List<MedicalRecordPageVo.Inspection> inspection;
    private String mainSuit;
    private String medicalAdvice;
    private String medicalType;
    private List<Integer> nurseIds;
    private String patientId;
    private String registerId;
    /**
     * endTime and registerTime are never filled by the conversion constructor; they stay null
     * unless set through their setters.
     */
    private String registerTime;
    private String remark;
    private List<MedicalRecordPageVo.Treatment> treatment;
    private List<MedicalRecordPageVo.TreatmentPlan> treatmentPlan;

    /**
     * Leaves every field null, for callers that fill the request through setters.
     */
    public MedicalRecordPageVoReqBean() {
    }

    public String getAllergicHistory() {
        return allergicHistory;
    }

    public List<Integer> getAssistantIds() {
        return assistantIds;
    }

    public List<MedicalRecordPageVo.AuxiliaryInspection> getAuxiliaryInspection() {
        return auxiliaryInspection;
    }

    public String getCurrentPresentIllness() {
        return currentPresentIllness;
    }

    public List<MedicalRecordPageVo.Diagnosis> getDiagnosis() {
        return diagnosis;
    }

    public String getDoctorPersonId() {
        return doctorPersonId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFamilyHistory() {
        return familyHistory;
    }

    public String getHistoryPresentIllness() {
        return historyPresentIllness;
    }

    public String getId() {
        return id;
    }

    public List<String> getImage() {
        return image;
    }

    public List<MedicalRecordPageVo.Inspection> getInspection() {
        return inspection;
    }

    public String getMainSuit() {
        return mainSuit;
    }

    public String getMedicalAdvice() {
        return medicalAdvice;
    }

    public String getMedicalType() {
        return medicalType;
    }

    public List<Integer> getNurseIds() {
        return nurseIds;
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

    public String getRemark() {
        return remark;
    }

    public List<MedicalRecordPageVo.Treatment> getTreatment() {
        return treatment;
    }

    public List<MedicalRecordPageVo.TreatmentPlan> getTreatmentPlan() {
        return treatmentPlan;
    }

    public void setAllergicHistory(String allergicHistory) {
        this.allergicHistory = allergicHistory;
    }

    public void setAssistantIds(List<Integer> assistantIds) {
        this.assistantIds = assistantIds;
    }

    public void setAuxiliaryInspection(List<MedicalRecordPageVo.AuxiliaryInspection> auxiliaryInspection) {
        this.auxiliaryInspection = auxiliaryInspection;
    }

    public void setCurrentPresentIllness(String currentPresentIllness) {
        this.currentPresentIllness = currentPresentIllness;
    }

    public void setDiagnosis(List<MedicalRecordPageVo.Diagnosis> diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setDoctorPersonId(String doctorPersonId) {
        this.doctorPersonId = doctorPersonId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFamilyHistory(String familyHistory) {
        this.familyHistory = familyHistory;
    }

    public void setHistoryPresentIllness(String historyPresentIllness) {
        this.historyPresentIllness = historyPresentIllness;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public void setInspection(List<MedicalRecordPageVo.Inspection> inspection) {
        this.inspection = inspection;
    }

    public void setMainSuit(String mainSuit) {
        this.mainSuit = mainSuit;
    }

    public void setMedicalAdvice(String medicalAdvice) {
        this.medicalAdvice = medicalAdvice;
    }

    public void setMedicalType(String medicalType) {
        this.medicalType = medicalType;
    }

    public void setNurseIds(List<Integer> nurseIds) {
        this.nurseIds = nurseIds;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTreatment(List<MedicalRecordPageVo.Treatment> treatment) {
        this.treatment = treatment;
    }

    public void setTreatmentPlan(List<MedicalRecordPageVo.TreatmentPlan> treatmentPlan) {
        this.treatmentPlan = treatmentPlan;
    }

    /**
     * Scalars, nurseIds and assistantIds are shared by reference, so later edits to those two
     * lists in vo also change this request. The five entry lists get new ArrayList containers that
     * hold the same entry objects: adding or removing entries on one side does not affect the
     * other, but editing an entry does. vo, those five lists and its image list must be non-null,
     * because new ArrayList<>(null) and a for-each over null both throw NullPointerException.
     */
    public MedicalRecordPageVoReqBean(MedicalRecordPageVo vo) {
        id = vo.getId();
        patientId = vo.getPatientId();
        registerId = vo.getRegisterId();
        mainSuit = vo.getMainSuit();
        currentPresentIllness = vo.getCurrentPresentIllness();
        historyPresentIllness = vo.getHistoryPresentIllness();
        familyHistory = vo.getFamilyHistory();
        allergicHistory = vo.getAllergicHistory();
        medicalAdvice = vo.getMedicalAdvice();
        doctorPersonId = vo.getDoctorPersonId();
        nurseIds = vo.getNurseIds();
        assistantIds = vo.getAssistantIds();
        inspection = new ArrayList<>(vo.getInspection());
        auxiliaryInspection = new ArrayList<>(vo.getAuxiliaryInspection());
        diagnosis = new ArrayList<>(vo.getDiagnosis());
        treatment = new ArrayList<>(vo.getTreatment());
        treatmentPlan = new ArrayList<>(vo.getTreatmentPlan());
        // Starts empty and gets one fileId per image, in vo's order. For example, two images with
        // ids a and b give [a, b], and an image with a null fileId adds a null element.
        image = new ArrayList<>();
        List<MedicalRecordPageVo.Image> imageVos = vo.getImage();
        // The loop variable shadows the image field, so the field is reached as this.image.
        for (MedicalRecordPageVo.Image image : imageVos) {
            this.image.add(image.getFileId());
        }
        // medicalType and remark are copied last; endTime and registerTime are not copied and stay
        // null.
        medicalType = vo.getMedicalType();
        remark = vo.getRemark();
    }

}
