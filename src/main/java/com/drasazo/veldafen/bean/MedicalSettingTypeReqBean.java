/*
 * Fixes both values at construction. corpId is an Integer, so a null clinic can be sent, and
 * neither field has a getter.
 */
package com.drasazo.veldafen.bean;

/**
 * Body of the medical setting query: the setting name (e.g. the visit type) and the clinic.
 */
public class MedicalSettingTypeReqBean {
    private String medicalSettingName;
    private Integer corpId;

    public MedicalSettingTypeReqBean(String medicalSettingName, Integer corpId) {
        this.medicalSettingName = medicalSettingName;
        this.corpId = corpId;
    }
}
