/*
 * Holds one charged patient's details for reading only; no setter or constructor here sets the
 * fields.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

/**
 * One charged patient in the actual-performance patient list.
 */
public class ActualPerformanceChargePatientRespBean {
    /**
     * sex and age are boxed and may stay null when absent, while income defaults to 0.
     */
    @NullSafetyIgnore
    private Integer sex;
    private String patientName;
    @NullSafetyIgnore
    private String ossId;
    private double income;
    @NullSafetyIgnore
    private Integer age;
    private String phone;

    public Integer getSex() {
        return sex;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getOssId() {
        return ossId;
    }

    public double getIncome() {
        return income;
    }

    public Integer getAge() {
        return age;
    }

    public String getPhone() {
        return phone;
    }
}
