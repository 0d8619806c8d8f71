package com.drasazo.veldafen.bean;

/**
 * A staff member who can receive the patient.
 */
public class FindPersonWithKeysRespBean {
    private Integer personId;
    private String personName;

    public Integer getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }
}
