/*
 * Holds one visit-time record and plugs it into the com.contrarywind picker through
 * IPickerViewData. Its getPickerViewText returns activeTime, so each picker row shows that string
 * exactly as stored. Everything else is a plain field with a getter and setter and no logic. Ids
 * mix String and Integer types, and consultantId and medicalTypeCount are typed Object.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import com.contrarywind.interfaces.IPickerViewData;

public class SeeDoctorTimeRespBean implements IPickerViewData {

    /**
     * This is the only field read by getPickerViewText, so a null value here reaches the picker as
     * null text.
     */
    private String activeTime;

    @NullSafetyIgnore
    private String appointmentId;

    private Integer appointmentPersonId;
    private String arriveTime;
    /**
     * Typed Object, so the setter accepts any value, and callers must check its runtime type
     * before casting.
     */
    private Object consultantId;

    /**
     * Kept alongside createTime as a separate string; neither is derived from the other here.
     */
    private String createDateStr;
    private String createTime;

    @NullSafetyIgnore
    private String departmentId;
    private String diagnoseRemark;

    /**
     * doctorId and lastDoctorId are independent fields, and setting doctorId does not move the old
     * value into lastDoctorId.
     */
    @NullSafetyIgnore
    private Integer doctorId;

    @NullSafetyIgnore
    private String id;

    @NullSafetyIgnore
    private Integer lastDoctorId;

    @NullSafetyIgnore
    private String medicalType;
    /**
     * Also typed Object, with the same need to check its type before use.
     */
    private Object medicalTypeCount;

    @NullSafetyIgnore
    private String patientId;
    /**
     * An Integer code whose values are not defined in this class; it may be null.
     */
    private Integer patientStatus;

    @NullSafetyIgnore
    private String registerId;
    private String updateTime;

    public SeeDoctorTimeRespBean() {
    }

    public String getActiveTime() {
        return this.activeTime;
    }

    public String getAppointmentId() {
        return this.appointmentId;
    }

    public Integer getAppointmentPersonId() {
        return this.appointmentPersonId;
    }

    public String getArriveTime() {
        return this.arriveTime;
    }

    public Object getConsultantId() {
        return this.consultantId;
    }

    public String getCreateDateStr() {
        return this.createDateStr;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getDepartmentId() {
        return this.departmentId;
    }

    public String getDiagnoseRemark() {
        return this.diagnoseRemark;
    }

    public Integer getDoctorId() {
        return this.doctorId;
    }

    public String getId() {
        return this.id;
    }

    public Integer getLastDoctorId() {
        return this.lastDoctorId;
    }

    public String getMedicalType() {
        return this.medicalType;
    }

    public Object getMedicalTypeCount() {
        return this.medicalTypeCount;
    }

    public String getPatientId() {
        return this.patientId;
    }

    public Integer getPatientStatus() {
        return this.patientStatus;
    }

    /**
     * Reads through getActiveTime on every call, so a later setActiveTime changes the text the
     * next time the picker asks for it.
     */
    @Override
    public String getPickerViewText() {
        return getActiveTime();
    }

    public String getRegisterId() {
        return this.registerId;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setAppointmentPersonId(Integer appointmentPersonId) {
        this.appointmentPersonId = appointmentPersonId;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public void setConsultantId(Object consultantId) {
        this.consultantId = consultantId;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDiagnoseRemark(String diagnoseRemark) {
        this.diagnoseRemark = diagnoseRemark;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastDoctorId(Integer lastDoctorId) {
        this.lastDoctorId = lastDoctorId;
    }

    public void setMedicalType(String medicalType) {
        this.medicalType = medicalType;
    }

    public void setMedicalTypeCount(Object medicalTypeCount) {
        this.medicalTypeCount = medicalTypeCount;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientStatus(Integer patientStatus) {
        this.patientStatus = patientStatus;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
