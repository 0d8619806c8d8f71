package com.drasazo.veldafen.bean;

/**
 * The doctor responsible for a patient.
 */
public class PatientRepDoctorRespBean {
}
