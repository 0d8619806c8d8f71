/*
 * Holds one medical record as a plain serializable value object: text fields for the visit and
 * history, times kept as strings, lists of ids and names for the staff involved, five lists of
 * nested entries that each pair a content string with a list of teeth, and a list of images. Every
 * getter returns its field as stored, and every setter stores the given value or reference with no
 * checks, copying or conversion. Unset fields therefore read back as null, except the two
 * primitives, which read back as false and 0. MedicalRecordPageVoReqBean reads a filled instance
 * to build a request: it copies the five entry lists and reduces the images to their file ids.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.io.Serializable;
import java.util.List;

/**
 * Each nested type also implements Serializable, because serializing an instance also writes the
 * objects held in its lists.
 */
public class MedicalRecordPageVo implements Serializable {
    /**
     * All times in this class are kept as strings exactly as set; nothing here parses them or
     * checks their format.
     */
    private String activeTime;
    private String allergicHistory;
    private String appointmentTime;
    private String arriveTime;
    /**
     * assistantIds, assistantNames and assistantPhones are three separate lists, and the same
     * holds for nurseIds and nurseNames; nothing in this class keeps their sizes or orders in
     * step, so index i in one need not match index i in another.
     */
    private List<Integer> assistantIds;
    private List<String> assistantNames;
    private List<String> assistantPhones;
    /**
     * The list fields start null, not empty; code that copies or iterates them, such as the
     * request-bean constructor, needs them set first.
     */
    private List<AuxiliaryInspection> auxiliaryInspection;
    private String clinicName;//门店名
    private String clinicShortName;//医院简称
    /**
     * corpId stays null until set, so unboxing getCorpId() into an int throws NullPointerException
     * on an unset record.
     */
    @NullSafetyIgnore
    private Integer corpId;
    private String createTime;
    private String currentPresentIllness;
    /**
     * deleteAndEditStatus has three states: true, false, or null when unset. Both
     * getDeleteAndEditStatus and isDeleteAndEditStatus return it unchanged.
     */
    private Boolean deleteAndEditStatus;
    private List<Diagnosis> diagnosis;
    @NullSafetyIgnore
    private String doctorPersonId;
    private String doctorPersonName;
    private String doctorPersonPhone;
    /**
     * draft and otherCorpsRecord are also nullable Boolean flags; test them with
     * Boolean.TRUE.equals rather than unboxing, which throws on null.
     */
    @NullSafetyIgnore
    private Boolean draft;
    private String endTime;
    private String familyHistory;
    private String historyPresentIllness;
    @NullSafetyIgnore
    private String id;
    /**
     * Each Image carries a file id, a url and an index; the request bean keeps only the file id of
     * each.
     */
    private List<Image> image;
    private List<Inspection> inspection;
    private String mainSuit;
    private String medicalAdvice;
    private String medicalCreateTime;
    private String medicalRecordNo;
    private String medicalSettingName;
    @NullSafetyIgnore
    private String medicalType;
    private List<Integer> nurseIds;
    private List<String> nurseNames;
    @NullSafetyIgnore
    private Boolean otherCorpsRecord;
    @NullSafetyIgnore
    private String patientId;
    private String patientName;
    private String patientPhone;
    private String receptionTime;
    @NullSafetyIgnore
    private String recordType;
    private String recordTypeShow;
    @NullSafetyIgnore
    private String registerId;
    private String remark;
    private List<Treatment> treatment;
    private List<TreatmentPlan> treatmentPlan;
    //是否选中
    private boolean isSelected;

    public String getActiveTime() {
        return activeTime;
    }

    public String getAllergicHistory() {
        return allergicHistory;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result also change
     * this record; every list getter here behaves the same way.
     */
    public List<Integer> getAssistantIds() {
        return assistantIds;
    }

    public List<String> getAssistantNames() {
        return assistantNames;
    }

    public List<String> getAssistantPhones() {
        return assistantPhones;
    }

    public List<AuxiliaryInspection> getAuxiliaryInspection() {
        return auxiliaryInspection;
    }

    public String getClinicName() {
        return clinicName;
    }

    public String getClinicShortName() {
        return clinicShortName;
    }

    public Integer getCorpId() {
        return corpId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCurrentPresentIllness() {
        return currentPresentIllness;
    }

    /**
     * Returns the same field as isDeleteAndEditStatus; either may return null.
     */
    public Boolean getDeleteAndEditStatus() {
        return deleteAndEditStatus;
    }

    public List<Diagnosis> getDiagnosis() {
        return diagnosis;
    }

    public String getDoctorPersonId() {
        return doctorPersonId;
    }

    public String getDoctorPersonName() {
        return doctorPersonName;
    }

    public String getDoctorPersonPhone() {
        return doctorPersonPhone;
    }

    public Boolean getDraft() {
        return draft;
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

    public List<Image> getImage() {
        return image;
    }

    public List<Inspection> getInspection() {
        return inspection;
    }

    public String getMainSuit() {
        return mainSuit;
    }

    public String getMedicalAdvice() {
        return medicalAdvice;
    }

    public String getMedicalCreateTime() {
        return medicalCreateTime;
    }

    public String getMedicalRecordNo() {
        return medicalRecordNo;
    }

    public String getMedicalSettingName() {
        return medicalSettingName;
    }

    public String getMedicalType() {
        return medicalType;
    }

    public List<Integer> getNurseIds() {
        return nurseIds;
    }

    public List<String> getNurseNames() {
        return nurseNames;
    }

    public Boolean getOtherCorpsRecord() {
        return otherCorpsRecord;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientPhone() {
        return patientPhone;
    }

    public String getReceptionTime() {
        return receptionTime;
    }

    public String getRecordType() {
        return recordType;
    }

    public String getRecordTypeShow() {
        return recordTypeShow;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getRemark() {
        return remark;
    }

    public List<Treatment> getTreatment() {
        return treatment;
    }

    public List<TreatmentPlan> getTreatmentPlan() {
        return treatmentPlan;
    }

    /**
     * Second accessor for deleteAndEditStatus, identical to getDeleteAndEditStatus; the result is
     * a Boolean, so it may be null.
     */
    public Boolean isDeleteAndEditStatus() {
        return deleteAndEditStatus;
    }

    /**
     * Backed by a primitive, so an unset record reads false. The field is not transient, so it is
     * written out with the rest of the record when serialized.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public void setAllergicHistory(String allergicHistory) {
        this.allergicHistory = allergicHistory;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show up in this
     * record; the setters for the other list fields behave the same way.
     */
    public void setAssistantIds(List<Integer> assistantIds) {
        this.assistantIds = assistantIds;
    }

    public void setAssistantNames(List<String> assistantNames) {
        this.assistantNames = assistantNames;
    }

    public void setAssistantPhones(List<String> assistantPhones) {
        this.assistantPhones = assistantPhones;
    }

    public void setAuxiliaryInspection(List<AuxiliaryInspection> auxiliaryInspection) {
        this.auxiliaryInspection = auxiliaryInspection;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    public void setClinicShortName(String clinicShortName) {
        this.clinicShortName = clinicShortName;
    }

    public void setCorpId(Integer corpId) {
        this.corpId = corpId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentPresentIllness(String currentPresentIllness) {
        this.currentPresentIllness = currentPresentIllness;
    }

    public void setDeleteAndEditStatus(Boolean deleteAndEditStatus) {
        this.deleteAndEditStatus = deleteAndEditStatus;
    }

    public void setDiagnosis(List<Diagnosis> diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setDoctorPersonId(String doctorPersonId) {
        this.doctorPersonId = doctorPersonId;
    }

    public void setDoctorPersonName(String doctorPersonName) {
        this.doctorPersonName = doctorPersonName;
    }

    public void setDoctorPersonPhone(String doctorPersonPhone) {
        this.doctorPersonPhone = doctorPersonPhone;
    }

    public void setDraft(Boolean draft) {
        this.draft = draft;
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

    public void setImage(List<Image> image) {
        this.image = image;
    }

    public void setInspection(List<Inspection> inspection) {
        this.inspection = inspection;
    }

    public void setMainSuit(String mainSuit) {
        this.mainSuit = mainSuit;
    }

    public void setMedicalAdvice(String medicalAdvice) {
        this.medicalAdvice = medicalAdvice;
    }

    public void setMedicalCreateTime(String medicalCreateTime) {
        this.medicalCreateTime = medicalCreateTime;
    }

    public void setMedicalRecordNo(String medicalRecordNo) {
        this.medicalRecordNo = medicalRecordNo;
    }

    public void setMedicalSettingName(String medicalSettingName) {
        this.medicalSettingName = medicalSettingName;
    }

    public void setMedicalType(String medicalType) {
        this.medicalType = medicalType;
    }

    public void setNurseIds(List<Integer> nurseIds) {
        this.nurseIds = nurseIds;
    }

    public void setNurseNames(List<String> nurseNames) {
        this.nurseNames = nurseNames;
    }

    public void setOtherCorpsRecord(Boolean otherCorpsRecord) {
        this.otherCorpsRecord = otherCorpsRecord;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientPhone(String patientPhone) {
        this.patientPhone = patientPhone;
    }

    public void setReceptionTime(String receptionTime) {
        this.receptionTime = receptionTime;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public void setRecordTypeShow(String recordTypeShow) {
        this.recordTypeShow = recordTypeShow;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTreatment(List<Treatment> treatment) {
        this.treatment = treatment;
    }

    public void setTreatmentPlan(List<TreatmentPlan> treatmentPlan) {
        this.treatmentPlan = treatmentPlan;
    }

    /**
     * One attached image. fileId and fileUrl are nullable strings, and indexNum is a primitive
     * that reads 0 until set. MedicalRecordPageVoReqBean reads only fileId from each entry.
     */
    public static class Image implements Serializable {
        @NullSafetyIgnore
        private String fileId;
        @NullSafetyIgnore
        private String fileUrl;
        //下标
        private int indexNum;

        public String getFileId() {
            return fileId;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        /**
         * Returns 0 for an entry whose index was never set, which cannot be told apart from an
         * index explicitly set to 0.
         */
        public int getIndexNum() {
            return indexNum;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setIndexNum(int indexNum) {
            this.indexNum = indexNum;
        }
    }

    /**
     * An inspection entry: free text in content plus the list of teeth it refers to.
     * AuxiliaryInspection, Diagnosis, Treatment and TreatmentPlan have exactly the same two fields
     * but are distinct types, so an entry of one cannot go into another's list without copying its
     * fields.
     */
    public static class Inspection implements Serializable {
        private String content;
        private List<HistoricalConsultation.Tooth> tooths;

        public String getContent() {
            return content;
        }

        /**
         * May return null when no teeth were set; a null list and an empty list are different
         * states here.
         */
        public List<HistoricalConsultation.Tooth> getTooths() {
            return tooths;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTooths(List<HistoricalConsultation.Tooth> tooths) {
            this.tooths = tooths;
        }
    }

    /**
     * Same content-plus-teeth shape as Inspection, kept as its own type for the
     * auxiliaryInspection list.
     */
    public static class AuxiliaryInspection implements Serializable {
        private String content;
        private List<HistoricalConsultation.Tooth> tooths;

        public String getContent() {
            return content;
        }

        public List<HistoricalConsultation.Tooth> getTooths() {
            return tooths;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTooths(List<HistoricalConsultation.Tooth> tooths) {
            this.tooths = tooths;
        }
    }

    /**
     * Same content-plus-teeth shape, used for the diagnosis list.
     */
    public static class Diagnosis implements Serializable {
        private String content;
        private List<HistoricalConsultation.Tooth> tooths;

        public String getContent() {
            return content;
        }

        public List<HistoricalConsultation.Tooth> getTooths() {
            return tooths;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTooths(List<HistoricalConsultation.Tooth> tooths) {
            this.tooths = tooths;
        }
    }

    /**
     * Same content-plus-teeth shape, used for the treatment list.
     */
    public static class Treatment implements Serializable {
        private String content;
        private List<HistoricalConsultation.Tooth> tooths;

        public String getContent() {
            return content;
        }

        public List<HistoricalConsultation.Tooth> getTooths() {
            return tooths;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTooths(List<HistoricalConsultation.Tooth> tooths) {
            this.tooths = tooths;
        }
    }

    /**
     * Same content-plus-teeth shape, used for the treatmentPlan list.
     */
    public static class TreatmentPlan implements Serializable {
        private String content;
        private List<HistoricalConsultation.Tooth> tooths;

        public String getContent() {
            return content;
        }

        public List<HistoricalConsultation.Tooth> getTooths() {
            return tooths;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTooths(List<HistoricalConsultation.Tooth> tooths) {
            this.tooths = tooths;
        }
    }
}
