package com.drasazo.veldafen.bean;

/**
 * A follow-up waiting to be done, shown in the workbench to-do list; overTmeFlag marks an overdue
 * one.
 */
public class TodoFollowUpDetailRespBean {
    private String patientName;
    private Integer sex;
    private Integer age;
    private String ossId;
    private boolean overTmeFlag;

    public String getPatientName() {
        return patientName;
    }

    public Integer getSex() {
        return sex;
    }

    public Integer getAge() {
        return age;
    }

    public String getOssId() {
        return ossId;
    }

    public boolean getOverTmeFlag() {
        return overTmeFlag;
    }
}
