/*
 * Holds one case entry returned for a category: patient id and name, age and sex, the category
 * code and name, a picture URL with an oss id, and a field named betterMedicalId. Every field is a
 * reference type, so any of them may be null.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

/**
 * The NullSafetyIgnore annotation covers the whole class, not chosen fields.
 */
@NullSafetyIgnore
public class CommunicationCaseTypeRespBean {
    /**
     * age and sex are boxed Integers, so a missing value stays null. Assigning one to an int, or
     * comparing with == outside the small cached range, needs a null check and equals.
     */
    private Integer age;
    private String betterMedicalId;
    private String categoryCode;
    private String categoryName;
    /**
     * Kept as a separate String beside pictureUrl; nothing in this class derives one from the
     * other.
     */
    private String ossId;
    private String patientId;
    private String patientName;
    private String pictureUrl;
    private Integer sex;

    public Integer getAge() {
        return age;
    }

    public String getBetterMedicalId() {
        return betterMedicalId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getOssId() {
        return ossId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public Integer getSex() {
        return sex;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setBetterMedicalId(String betterMedicalId) {
        this.betterMedicalId = betterMedicalId;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setOssId(String ossId) {
        this.ossId = ossId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }
}
