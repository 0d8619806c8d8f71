/*
 * Holds one past appointment's patient status, doctor, project, and appointment and end times. All
 * are strings read through getters, and none is parsed or checked here.
 */
package com.drasazo.veldafen.bean;

/**
 * One past appointment of a patient in the appointment history.
 */
public class OrderDetailListRespBean {
    private String patientStatus;
    private String doctorName;
    private String appointmentTime;
    private String projectName;
    private String endTime;

    public String getPatientStatus() {
        return patientStatus;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getEndTime() {
        return endTime;
    }
}
