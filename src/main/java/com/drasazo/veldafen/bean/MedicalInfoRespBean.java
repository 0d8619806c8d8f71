/*
 * Summarises one medical record for a list: record and related ids, a status code, an image count,
 * an arrival time, and a local selected flag for sharing. isMedicalRecordStatus turns the status
 * code into a boolean.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyDefault;
import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

public class MedicalInfoRespBean {

    @NullSafetyIgnore
    private String medicalRecordId;
    //病历状态
    @NullSafetyDefault(intValue = 1)
    private Integer medicalRecordStatus;
    /**
     * Primitive, so a missing count reads as 0.
     */
    private int imageCount;
    @NullSafetyIgnore
    private String patientId;
    @NullSafetyIgnore
    private String registerId;
    private String arriveTime;
    /**
     * Whether the row is picked for sharing (RecordShareAdapter's select icon); false as loaded.
     */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public String getMedicalRecordId() {
        return medicalRecordId;
    }

    /**
     * Unboxes the field and compares it with 2, giving true only for 2 (1 gives false). If the
     * field is null it throws NullPointerException.
     */
    public boolean isMedicalRecordStatus(){
        return this.medicalRecordStatus == 2;
    }

    public Integer getMedicalRecordStatus() {
        return medicalRecordStatus;
    }

    public int getImageCount() {
        return imageCount;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getRegisterId() {
        return registerId;
    }

    public void setMedicalRecordId(String medicalRecordId) {
        this.medicalRecordId = medicalRecordId;
    }

    public void setMedicalRecordStatus(Integer medicalRecordStatus) {
        this.medicalRecordStatus = medicalRecordStatus;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }
}
