/*
 * Carries the fields of a request that adds an appointment, as plain get and set pairs with no
 * logic or checks. Every field is a boxed type or a String, so any field left unset stays null
 * rather than taking a default such as 0.
 */
package com.drasazo.veldafen.bean;

public class AddAppointmentReqBean {
    /**
     * Nothing here restricts the values of the three Integer status codes; whatever the caller
     * sets is sent as is.
     */
    private Integer afterFillStatus;
    /**
     * Both times are kept as raw Strings; no format is parsed or checked, so the caller must
     * supply the form the receiver of the request expects.
     */
    private String appointmentTime;
    /**
     * Clinic and patient ids are Strings while consultant and doctor ids are Integer, so the two
     * kinds of id are filled from different types.
     */
    private String clinicId;
    private Integer consultantId;
    private Integer doctorId;
    private Integer duration;
    private String patientId;
    private String receptionTime;
    private Integer registerStatus;
    private Integer status;

    public Integer getAfterFillStatus() {
        return this.afterFillStatus;
    }

    public String getAppointmentTime() {
        return this.appointmentTime;
    }

    public String getClinicId() {
        return this.clinicId;
    }

    public Integer getConsultantId() {
        return this.consultantId;
    }

    public Integer getDoctorId() {
        return this.doctorId;
    }

    public Integer getDuration() {
        return this.duration;
    }

    public String getPatientId() {
        return this.patientId;
    }

    public String getReceptionTime() {
        return this.receptionTime;
    }

    public Integer getRegisterStatus() {
        return this.registerStatus;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setAfterFillStatus(Integer afterFillStatus) {
        this.afterFillStatus = afterFillStatus;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setClinicId(String clinicId) {
        this.clinicId = clinicId;
    }

    public void setConsultantId(Integer consultantId) {
        this.consultantId = consultantId;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setReceptionTime(String receptionTime) {
        this.receptionTime = receptionTime;
    }

    public void setRegisterStatus(Integer registerStatus) {
        this.registerStatus = registerStatus;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
