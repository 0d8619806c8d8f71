/*
 * Read-only appointment model. It is Serializable, along with its nested Project, so the whole
 * object can travel in a Bundle or Intent extra.
 */
package com.drasazo.veldafen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The appointment of a past visit, with its projects.
 */
public class AppointmentVo implements Serializable {
    private String appointmentTime;
    private String doctorName;
    /**
     * Boxed, so an absent status stays null instead of 0.
     */
    private Integer status;
    private String clinicName;
    /**
     * Stays null unless set, as it has no initialiser.
     */
    private List<Project> projects;

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public Integer getStatus() {
        return status;
    }

    public String getClinicName() {
        return clinicName;
    }

    public List<Project> getProjects() {
        return projects;
    }

    /**
     * One appointed project.
     */
    public static class Project implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
