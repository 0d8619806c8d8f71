/*
 * Immutable pair of code and name, filled from the response or built by the app through the
 * constructor; the all-tab code is a string, not a number.
 */
package com.drasazo.veldafen.bean;

/**
 * A patient image type tab: its code ("-1" is the "all" tab built by the app) and its name.
 */
public class PatientImageTypeRespBean {
    private String codeId;
    private String codeName;

    public PatientImageTypeRespBean(String codeId, String codeName) {
        this.codeId = codeId;
        this.codeName = codeName;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getCodeName() {
        return codeName;
    }
}
