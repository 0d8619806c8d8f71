/*
 * Request body filled through setters only; every field is boxed or a string, so any field left
 * unset stays null.
 */
package com.drasazo.veldafen.bean;

/**
 * Body of the appointment SMS (new, changed or cancelled appointment) sent to the patient.
 */
public class SendOrderSmsReqBean {
    /**
     * type has no default; a caller that skips setType leaves it null.
     */
    private Integer type;
    private String patientId;
    private String patientName;
    private String doctorIdSts;
    private String doctorName;
    private String appointmentTime;
    private Integer duration;
    private String medicalRecordNo;
    /**
     * A Boolean, not a boolean, so it has three states: true, false and unset.
     */
    private Boolean confirmMYSign;

    public void setType(Integer type) {
        this.type = type;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setDoctorIdSts(String doctorIdSts) {
        this.doctorIdSts = doctorIdSts;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setMedicalRecordNo(String medicalRecordNo) {
        this.medicalRecordNo = medicalRecordNo;
    }

    public void setConfirmMYSign(Boolean confirmMYSign) {
        this.confirmMYSign = confirmMYSign;
    }

    public SendOrderSmsReqBean() {
    }
}
