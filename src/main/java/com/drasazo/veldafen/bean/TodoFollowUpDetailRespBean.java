/*
 * Read-only to-do item. Like nowVer in SendSmsRespBean, sex, age and ossId are excluded from the
 * null-safe response converter, so they can stay null. Callers must check them before use, and
 * before unboxing sex and age.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

/**
 * A follow-up waiting to be done, shown in the workbench to-do list; overTmeFlag marks an overdue
 * one.
 */
public class TodoFollowUpDetailRespBean {
    private String patientName;
    @NullSafetyIgnore
    private Integer sex;
    @NullSafetyIgnore
    private Integer age;
    @NullSafetyIgnore
    private String ossId;
    /**
     * Primitive boolean, so an absent flag reads as not overdue.
     */
    private boolean overTmeFlag;
    /**
     * Primitive int, so an absent status reads as 0.
     */
    private int followUpStatus;
    private String followUpTime;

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

    public int getFollowUpStatus() {
        return followUpStatus;
    }

    public String getFollowUpTime() {
        return followUpTime;
    }
}
