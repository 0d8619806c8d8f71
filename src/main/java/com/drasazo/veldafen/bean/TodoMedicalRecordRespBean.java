/*
 * Read-only to-do item with patient and doctor ids as strings. sex, age and ossId carry the
 * null-safety exclusion, so a missing value stays null. getSex and getAge must be null-checked
 * before unboxing.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

/**
 * A medical record waiting to be written, shown in the workbench to-do list.
 */
public class TodoMedicalRecordRespBean {
    private String patientId;
    private String patientName;
    @NullSafetyIgnore
    private Integer sex;
    @NullSafetyIgnore
    private Integer age;
    /**
     * time stays a string as received and is not parsed here.
     */
    private String time;
    private String doctorId;
    private String doctorName;
    @NullSafetyIgnore
    private String ossId;

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public Integer getSex() {
        return sex;
    }

    public Integer getAge() {
        return age;
    }

    public String getTime() {
        return time;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getOssId() {
        return ossId;
    }
}
