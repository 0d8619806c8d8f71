/*
 * Holds one row of a return-visit list response. It has the visit fields also found in
 * ReturnVisitDetail, plus patient data (name, age, sex, phone, record number, tags), creator data
 * and a clinic short name. It is a plain bean with a public no-argument constructor, one getter
 * and setter per field, and no logic, so every value is exactly what was last set, or null by
 * default. Projects and symptoms use the nested ReturnVisit.Project and ReturnVisit.Symptom types
 * as in ReturnVisitDetail, but under the names revertProjects and symptomList.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;
import com.veldafen.imcore.http.bean.PatientTag;

import java.util.List;

public class ReturnVisitRespBean {

    /**
     * An Integer id held beside actualExecutorName; nothing here ties the two together, so each
     * must be set on its own.
     */
    @NullSafetyIgnore
    private Integer actualExecutor;

    private String actualExecutorName;

    /**
     * Stored as given with no range check, so a null or negative age passes through unchanged.
     */
    @NullSafetyIgnore
    private Integer age;
    private String clinicShortName;

    private String createPerson;

    /**
     * The creator's id is kept separately from the createPerson name, in the same id-plus-name
     * pattern used for the executors.
     */
    @NullSafetyIgnore
    private Integer createPersonId;
    /**
     * Stored as text without parsing, like createTime, executorTime and planDate.
     */
    private String createTime;

    private String endReason;

    private String executorTime;

    @NullSafetyIgnore
    private String id;
    private String medicalRecordNo;

    /**
     * A boxed Boolean with three states: true, false or null. Test it with
     * Boolean.TRUE.equals(...) so that a null value does not throw on unboxing.
     */
    @NullSafetyIgnore
    private Boolean otherCorpsRecord;

    @NullSafetyIgnore
    private String patientId;

    private String patientName;

    /**
     * Holds PatientTag objects from the imcore library; the setter stores the reference it is
     * given.
     */
    private List<PatientTag> patientTagVoList;
    /**
     * Kept as free text, with no format check in this class.
     */
    private String phone;

    private String planDate;

    @NullSafetyIgnore
    private Integer planExecutor;

    private String planExecutorName;

    private String revertContent;

    /**
     * Named revertProjects here, where ReturnVisitDetail uses revertProjectList for the same
     * element type.
     */
    private List<ReturnVisit.Project> revertProjects;

    @NullSafetyIgnore
    private Integer revertStatus;

    private String revertType;

    @NullSafetyIgnore
    private String revertTypeId;

    @NullSafetyIgnore
    private Integer revertWay;

    private String rvRemark;
    /**
     * Unlike the satisfaction field in ReturnVisitDetail, this one carries no NullSafetyIgnore
     * annotation.
     */
    private Integer satisfaction;
    /**
     * An Integer code with no meaning defined in this class; it may be null.
     */
    @NullSafetyIgnore
    private Integer sex;
    /**
     * Same element type as revertSymptomList in ReturnVisitDetail and followList in
     * ReturnVisitPlan, under a different name.
     */
    private List<ReturnVisit.Symptom> symptomList;

    @NullSafetyIgnore
    private String toothExamId;

    /**
     * Leaves all fields null; a filled object comes only from the setters.
     */
    public ReturnVisitRespBean() {
    }

    public Integer getActualExecutor() {
        return this.actualExecutor;
    }

    public String getActualExecutorName() {
        return this.actualExecutorName;
    }

    public Integer getAge() {
        return this.age;
    }

    public String getClinicShortName() {
        return this.clinicShortName;
    }

    public String getCreatePerson() {
        return this.createPerson;
    }

    public Integer getCreatePersonId() {
        return this.createPersonId;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getEndReason() {
        return this.endReason;
    }

    public String getExecutorTime() {
        return this.executorTime;
    }

    public String getId() {
        return this.id;
    }

    public String getMedicalRecordNo() {
        return this.medicalRecordNo;
    }

    /**
     * May return null, since the field is a boxed Boolean with no default.
     */
    public Boolean getOtherCorpsRecord() {
        return this.otherCorpsRecord;
    }

    public String getPatientId() {
        return this.patientId;
    }

    public String getPatientName() {
        return this.patientName;
    }

    public List<PatientTag> getPatientTagVoList() {
        return this.patientTagVoList;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPlanDate() {
        return this.planDate;
    }

    public Integer getPlanExecutor() {
        return this.planExecutor;
    }

    public String getPlanExecutorName() {
        return this.planExecutorName;
    }

    public String getRevertContent() {
        return this.revertContent;
    }

    public List<ReturnVisit.Project> getRevertProjects() {
        return this.revertProjects;
    }

    public Integer getRevertStatus() {
        return this.revertStatus;
    }

    public String getRevertType() {
        return this.revertType;
    }

    public String getRevertTypeId() {
        return this.revertTypeId;
    }

    public Integer getRevertWay() {
        return this.revertWay;
    }

    public String getRvRemark() {
        return this.rvRemark;
    }

    public Integer getSatisfaction() {
        return this.satisfaction;
    }

    public Integer getSex() {
        return this.sex;
    }

    public List<ReturnVisit.Symptom> getSymptomList() {
        return this.symptomList;
    }

    public String getToothExamId() {
        return this.toothExamId;
    }

    public void setActualExecutor(Integer actualExecutor) {
        this.actualExecutor = actualExecutor;
    }

    public void setActualExecutorName(String actualExecutorName) {
        this.actualExecutorName = actualExecutorName;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setClinicShortName(String clinicShortName) {
        this.clinicShortName = clinicShortName;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public void setCreatePersonId(Integer createPersonId) {
        this.createPersonId = createPersonId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndReason(String endReason) {
        this.endReason = endReason;
    }

    public void setExecutorTime(String executorTime) {
        this.executorTime = executorTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMedicalRecordNo(String medicalRecordNo) {
        this.medicalRecordNo = medicalRecordNo;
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

    public void setPatientTagVoList(List<PatientTag> patientTagVoList) {
        this.patientTagVoList = patientTagVoList;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public void setPlanExecutor(Integer planExecutor) {
        this.planExecutor = planExecutor;
    }

    public void setPlanExecutorName(String planExecutorName) {
        this.planExecutorName = planExecutorName;
    }

    public void setRevertContent(String revertContent) {
        this.revertContent = revertContent;
    }

    public void setRevertProjects(List<ReturnVisit.Project> revertProjects) {
        this.revertProjects = revertProjects;
    }

    public void setRevertStatus(Integer revertStatus) {
        this.revertStatus = revertStatus;
    }

    public void setRevertType(String revertType) {
        this.revertType = revertType;
    }

    public void setRevertTypeId(String revertTypeId) {
        this.revertTypeId = revertTypeId;
    }

    public void setRevertWay(Integer revertWay) {
        this.revertWay = revertWay;
    }

    public void setRvRemark(String rvRemark) {
        this.rvRemark = rvRemark;
    }

    public void setSatisfaction(Integer satisfaction) {
        this.satisfaction = satisfaction;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setSymptomList(List<ReturnVisit.Symptom> symptomList) {
        this.symptomList = symptomList;
    }

    public void setToothExamId(String toothExamId) {
        this.toothExamId = toothExamId;
    }
}
