package com.drasazo.veldafen.bean;

/**
 * One charged patient in the actual-performance patient list.
 */
public class ActualPerformanceChargePatientRespBean {
    private Integer sex;
    private String patientName;
    private String ossId;
    private double income;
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
