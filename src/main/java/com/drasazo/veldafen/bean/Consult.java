/*
 * Holds one consultation record. It has ids that link it to a patient, registration, marketer,
 * consultant and intention, along with free-text notes, plans and times, two project lists and
 * clinical history fields. It extends BaseObservable so that data binding layouts can watch a few
 * properties: those getters are @Bindable and their setters call notifyPropertyChanged.
 * getRegisterTime builds a display string from receptionTime and the isAddNewRegisterTime flag.
 * Because the class is Serializable, the whole object can be placed in a Bundle or Intent extra.
 */
package com.drasazo.veldafen.bean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.io.Serializable;
import java.util.List;

/**
 * The two lists are serialized along with the object, so their element types must also be
 * Serializable, or writing a non-empty list throws NotSerializableException.
 */
public class Consult extends BaseObservable implements Serializable {

    /**
     * Ids and codes carry NullSafetyIgnore; the plain text fields next to them have no annotation.
     */
    @NullSafetyIgnore
    private String id;
    @NullSafetyIgnore
    private String registerId;
    @NullSafetyIgnore
    private String patientId;
    @NullSafetyIgnore
    private String transactionId;
    private String transactionVal;
    @NullSafetyIgnore
    private String netMarketerId;
    private String netMarketerName;
    /**
     * consultantId is a boxed Integer while the other ids are Strings. Compare it with equals
     * rather than ==, and expect null when it is absent.
     */
    @NullSafetyIgnore
    private Integer consultantId;
    private String consultantName;
    @NullSafetyIgnore
    private String intentionId;
    private String intention;
    private String intentionExpert;
    /**
     * Separate from receptionTime; only receptionTime feeds getRegisterTime.
     */
    private String consultationTime;
    private String communicationDetails;
    private String costPlan;
    private String suggestedPlan;
    @NullSafetyIgnore
    private String medicalType;
    private String medicalTypeName;
    private String remark;
    @NullSafetyIgnore
    private Integer type;
    private String undelReason;
    private String whoCreatedStr;
    private String oralCondition;
    private String illnessMainSuit;
    /**
     * Boxed Boolean, so null, true and false are three distinct states, and unboxing null throws.
     */
    @NullSafetyIgnore
    private Boolean otherCorpsRecord;
    /**
     * Stored as single Strings next to projectList, which holds the project objects; nothing in
     * this class keeps the ids and the list consistent with each other.
     */
    private String consultProjectIds;
    private String medicalProjectIds;
    private String receptionTime;
    @NullSafetyIgnore
    private Integer visitWillingness;
    private String untreatedItems;
    @NullSafetyIgnore
    private Integer revertWay;
    private String suitableRevertTime;
    private String otherDesc;
    private String clinicShortName;
    /**
     * Either list is null until it is set.
     */
    private List<ConsultProjectRespBean> projectList;
    private List<ClassicCaseProjectListRespBean> betterMedicalList;
    /**
     * Primitive, so it defaults to false and is never null; getRegisterTime reads it to decide
     * whether to append the suffix.
     */
    private boolean isAddNewRegisterTime;

    private String createTime;

    /**
     * The consult record as the detail layout shows it: complaint, history, hygiene habits, diagnosis and advice.
     */
    private String activeTime;
    /**
     * These history fields have getters but no setters, and nothing in this class assigns them.
     */
    private String mainSuit;
    private String symptom;
    private String currentPresentIllness;
    private String historyPresentIllness;
    private String allergicHistory;
    private String familyHistory;
    private String teethCleaningHabits;
    private String clinicExperience;
    private String brushingFrequency;
    private String duration;
    /**
     * Stored as a String like every history field, so any arithmetic requires parsing first.
     */
    private String smokeNumDay;
    private String preliminaryDiagnosis;
    private String suggest;

    public List<ClassicCaseProjectListRespBean> getBetterMedicalList() {
        return betterMedicalList;
    }

    public String getClinicShortName() {
        return clinicShortName;
    }

    public String getCommunicationDetails() {
        return communicationDetails;
    }

    public String getConsultProjectIds() {
        return consultProjectIds;
    }

    public Integer getConsultantId() {
        return consultantId;
    }

    @Bindable
    public String getConsultantName() {
        return consultantName;
    }

    public String getConsultationTime() {
        return consultationTime;
    }

    public String getCostPlan() {
        return costPlan;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getIllnessMainSuit() {
        return illnessMainSuit;
    }

    public String getIntention() {
        return intention;
    }

    public String getIntentionExpert() {
        return intentionExpert;
    }

    public String getIntentionId() {
        return intentionId;
    }

    public String getMedicalProjectIds() {
        return medicalProjectIds;
    }

    public String getMedicalType() {
        return medicalType;
    }

    @Bindable
    public String getMedicalTypeName() {
        return medicalTypeName;
    }

    public String getNetMarketerId() {
        return netMarketerId;
    }

    public String getNetMarketerName() {
        return netMarketerName;
    }

    @Bindable
    public String getOralCondition() {
        return oralCondition;
    }

    public Boolean getOtherCorpsRecord() {
        return otherCorpsRecord;
    }

    public String getOtherDesc() {
        return otherDesc;
    }

    public String getPatientId() {
        return patientId;
    }

    public List<ConsultProjectRespBean> getProjectList() {
        return projectList;
    }

    /**
     * Raw value; getRegisterTime returns the shortened display form.
     */
    public String getReceptionTime() {
        return receptionTime;
    }

    public String getRegisterId() {
        return registerId;
    }

    /**
     * Derived from receptionTime. A null or empty value gives an empty base, and anything longer
     * than 16 characters is cut to its first 16; the fixed suffix is then added when
     * isAddNewRegisterTime is true. For example, a 19-character value with the flag false returns
     * its first 16 characters, and null with the flag true returns the suffix alone.
     */
    @Bindable
    public String getRegisterTime() {
        // Null and empty both collapse to an empty string first, so the length check below never
        // sees null.
        String subRegisterTime = TextUtils.isEmpty(receptionTime) ? "" : receptionTime;

        if (!TextUtils.isEmpty(subRegisterTime) && subRegisterTime.length() > 16) {
            subRegisterTime = subRegisterTime.substring(0, 16);
        }

        return (TextUtils.isEmpty(subRegisterTime) ? "" : subRegisterTime) + (isAddNewRegisterTime ? "（新增）" : "");
    }

    public String getRemark() {
        return remark;
    }

    public Integer getRevertWay() {
        return revertWay;
    }

    @Bindable
    public String getSuggestedPlan() {
        return suggestedPlan;
    }

    public String getSuitableRevertTime() {
        return suitableRevertTime;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionVal() {
        return transactionVal;
    }

    public Integer getType() {
        return type;
    }

    public String getUndelReason() {
        return undelReason;
    }

    public String getUntreatedItems() {
        return untreatedItems;
    }

    public Integer getVisitWillingness() {
        return visitWillingness;
    }

    public String getWhoCreatedStr() {
        return whoCreatedStr;
    }

    public boolean isAddNewRegisterTime() {
        return isAddNewRegisterTime;
    }

    /**
     * Changes the suffix that getRegisterTime adds but calls no notifyPropertyChanged, so bound
     * views show the change only when some other notification makes them re-read.
     */
    public void setAddNewRegisterTime(boolean addNewRegisterTime) {
        isAddNewRegisterTime = addNewRegisterTime;
    }

    public void setBetterMedicalList(List<ClassicCaseProjectListRespBean> betterMedicalList) {
        this.betterMedicalList = betterMedicalList;
    }

    public void setClinicShortName(String clinicShortName) {
        this.clinicShortName = clinicShortName;
    }

    public void setCommunicationDetails(String communicationDetails) {
        this.communicationDetails = communicationDetails;
    }

    public void setConsultProjectIds(String consultProjectIds) {
        this.consultProjectIds = consultProjectIds;
    }

    public void setConsultantId(Integer consultantId) {
        this.consultantId = consultantId;
    }

    /**
     * Stores the value, then notifies with a literal field id. Bound views refresh only if that id
     * is the one data binding assigned to the property they read.
     */
    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
        notifyPropertyChanged(47);
    }

    public void setConsultationTime(String consultationTime) {
        this.consultationTime = consultationTime;
    }

    public void setCostPlan(String costPlan) {
        this.costPlan = costPlan;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIllnessMainSuit(String illnessMainSuit) {
        this.illnessMainSuit = illnessMainSuit;
    }

    public void setIntention(String intention) {
        this.intention = intention;
    }

    public void setIntentionExpert(String intentionExpert) {
        this.intentionExpert = intentionExpert;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setMedicalProjectIds(String medicalProjectIds) {
        this.medicalProjectIds = medicalProjectIds;
    }

    public void setMedicalType(String medicalType) {
        this.medicalType = medicalType;
    }

    /**
     * Same pattern: store the value first, then notify with a literal field id.
     */
    public void setMedicalTypeName(String medicalTypeName) {
        this.medicalTypeName = medicalTypeName;
        notifyPropertyChanged(80);
    }

    public void setNetMarketerId(String netMarketerId) {
        this.netMarketerId = netMarketerId;
    }

    public void setNetMarketerName(String netMarketerName) {
        this.netMarketerName = netMarketerName;
    }

    public void setOralCondition(String oralCondition) {
        this.oralCondition = oralCondition;
        notifyPropertyChanged(108);
    }

    public void setOtherCorpsRecord(Boolean otherCorpsRecord) {
        this.otherCorpsRecord = otherCorpsRecord;
    }

    public void setOtherDesc(String otherDesc) {
        this.otherDesc = otherDesc;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setProjectList(List<ConsultProjectRespBean> projectList) {
        this.projectList = projectList;
    }

    /**
     * The assignment comes before the notification so that any getter read in response sees the
     * new value.
     */
    public void setReceptionTime(String receptionTime) {
        this.receptionTime = receptionTime;
        notifyPropertyChanged(128);
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRevertWay(Integer revertWay) {
        this.revertWay = revertWay;
    }

    /**
     * Same store-then-notify pattern as the other bindable setters.
     */
    public void setSuggestedPlan(String suggestedPlan) {
        this.suggestedPlan = suggestedPlan;
        notifyPropertyChanged(141);
    }

    public void setSuitableRevertTime(String suitableRevertTime) {
        this.suitableRevertTime = suitableRevertTime;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionVal(String transactionVal) {
        this.transactionVal = transactionVal;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUndelReason(String undelReason) {
        this.undelReason = undelReason;
    }

    public void setUntreatedItems(String untreatedItems) {
        this.untreatedItems = untreatedItems;
    }

    public void setVisitWillingness(Integer visitWillingness) {
        this.visitWillingness = visitWillingness;
    }

    public void setWhoCreatedStr(String whoCreatedStr) {
        this.whoCreatedStr = whoCreatedStr;
    }

    public String getActiveTime() {
        return activeTime;
    }

    public String getMainSuit() {
        return mainSuit;
    }

    public String getSymptom() {
        return symptom;
    }

    public String getCurrentPresentIllness() {
        return currentPresentIllness;
    }

    public String getHistoryPresentIllness() {
        return historyPresentIllness;
    }

    public String getAllergicHistory() {
        return allergicHistory;
    }

    public String getFamilyHistory() {
        return familyHistory;
    }

    public String getTeethCleaningHabits() {
        return teethCleaningHabits;
    }

    public String getClinicExperience() {
        return clinicExperience;
    }

    public String getBrushingFrequency() {
        return brushingFrequency;
    }

    public String getDuration() {
        return duration;
    }

    public String getSmokeNumDay() {
        return smokeNumDay;
    }

    public String getPreliminaryDiagnosis() {
        return preliminaryDiagnosis;
    }

    public String getSuggest() {
        return suggest;
    }
}
