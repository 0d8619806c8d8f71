/*
 * Sends one codeId; the empty constructor leaves it null.
 */
package com.drasazo.veldafen.bean;

public class MedicalRecordEntryReqBean {

    private String codeId;

    public MedicalRecordEntryReqBean() {

    }

    public MedicalRecordEntryReqBean(String codeId) {
        this.codeId = codeId;
    }
}
